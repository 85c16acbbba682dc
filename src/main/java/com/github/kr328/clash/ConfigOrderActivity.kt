/*
 * Order confirmation page. It builds the design from the plan, period and coupon extras, then
 * turns design requests into submitting the order, opening the order list, or opening payment.
 */
package com.github.kr328.clash

import com.github.kr328.clash.common.util.getIntent
import com.github.kr328.clash.design.ConfigOrderDesign
import com.github.kr328.clash.design.PreferenceManager
import com.github.kr328.clash.network.PlanData
import kotlinx.coroutines.isActive
import kotlinx.coroutines.selects.select

// 确认订单：extras planData、period、coupon_code
class ConfigOrderActivity : BaseActivity<ConfigOrderDesign>() {
    override suspend fun main() {
        // Preferences are initialised before the design is built.
        PreferenceManager.init(this)

        val design = ConfigOrderDesign(
            this,
            intent.getSerializableExtra("planData") as? PlanData,
            intent.getStringExtra("period"),
            intent.getStringExtra("coupon_code"),
        )
        setContentDesign(design)

        while (isActive) {
            select<Unit> {
                events.onReceive {}
                design.requests.onReceive {
                    when (it) {
                        ConfigOrderDesign.Request.SubmitOrder -> design.requestSubmit()
                        ConfigOrderDesign.Request.GoToMyOrders -> startActivity(getIntent(MyOrdersActivity::class))
                        // The trade number is read from the design when the request arrives, after
                        // submission has set it.
                        ConfigOrderDesign.Request.OpenPayment ->
                            startActivity(getIntent(PaymentActivity::class).putExtra("trade_no", design.tradeNo))
                    }
                }
            }
        }
    }
}
