/*
 * Shows the gift card screen and runs a loop for as long as the coroutine stays active. Each turn
 * selects from the activity's events channel and the design's request channel. Events are consumed
 * and dropped. UseCoupon opens the plans screen with the design's pending coupon code. OpenHistory
 * opens the gift card history screen, and any other request is ignored.
 */
package com.github.kr328.clash

import com.github.kr328.clash.common.util.getIntent
import com.github.kr328.clash.design.GiftCardDesign
import com.github.kr328.clash.design.PreferenceManager
import kotlinx.coroutines.isActive
import kotlinx.coroutines.selects.select

class GiftCardActivity : BaseActivity<GiftCardDesign>() {

    override suspend fun main() {
        PreferenceManager.init(this)

        val design = GiftCardDesign(this)
        setContentDesign(design)

        while (isActive) {
            select<Unit> {
                // Events are received only to drain the channel and are otherwise ignored.
                events.onReceive {}
                design.requests.onReceive { req ->
                    when (req) {
                        GiftCardDesign.Request.UseCoupon -> {
                            // 跳套餐页，带上优惠券码
                            startActivity(
                                getIntent(PlansActivity::class)
                                    .putExtra("coupon_code", design.pendingCouponCode)
                            )
                        }
                        GiftCardDesign.Request.OpenHistory -> {
                            startActivity(getIntent(GiftCardHistoryActivity::class))
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
