/*
 * Payment page for one order. It loads the trade info for the trade_no extra, then passes each pay
 * request to the design.
 */
package com.github.kr328.clash

import com.github.kr328.clash.design.PreferenceManager
import com.github.kr328.clash.design.SubmitOrderViewDesign
import kotlinx.coroutines.isActive
import kotlinx.coroutines.selects.select

// 订单支付：extra trade_no
class PaymentActivity : BaseActivity<SubmitOrderViewDesign>() {
    override suspend fun main() {
        PreferenceManager.init(this)

        // A missing extra becomes an empty trade number rather than null.
        val design = SubmitOrderViewDesign(this, intent.getStringExtra("trade_no").orEmpty())
        setContentDesign(design)
        // Trade info is loaded before the loop begins.
        design.fetchTradeInfo(design.tradeNo)

        while (isActive) {
            select<Unit> {
                events.onReceive {}
                design.requests.onReceive {
                    when (it) {
                        SubmitOrderViewDesign.Request.SubmitPay -> design.submitPay()
                    }
                }
            }
        }
    }
}
