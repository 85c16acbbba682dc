package com.github.kr328.clash

import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.github.kr328.clash.design.PreferenceManager
import com.github.kr328.clash.network.ApiClient
import com.github.kr328.clash.network.ApiService
import com.github.kr328.clash.network.SaveOrderRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ConfigOrderActivityTest {
    private val panel = startPanelLoggedIn()
    private val api = ApiClient.retrofit.create(ApiService::class.java)

    @After
    fun tearDown() = panel.stop()

    private fun open(planId: Int, period: String, coupon: String?): ConfigOrderActivity {
        val plan = runBlocking { api.getplans(PreferenceManager.loginauthData) }.body()!!.data!!.first { it.id == planId }
        val intent = Intent(RuntimeEnvironment.getApplication(), ConfigOrderActivity::class.java)
            .putExtra("planData", plan).putExtra("period", period).putExtra("coupon_code", coupon)
        return Robolectric.buildActivity(ConfigOrderActivity::class.java, intent).setup().get()
    }

    private fun orders() = runBlocking { api.getOrders(PreferenceManager.loginauthData) }.body()!!.data!!

    private fun paymentTradeNo(activity: ConfigOrderActivity): String {
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PaymentActivity::class.java.name, started.component!!.className)
        return started.getStringExtra("trade_no")!!
    }

    @Test
    fun applicableCouponGivesDiscountedTotal() {
        val binding = open(1, "month_price", "WELCOME10").design!!.binding
        waitUntil { binding.orderTotal2.text.toString() == "¥ 13.50" }
        assertEquals("- ¥ 1.50", binding.discountRow.getChildAt(1).let { (it as android.widget.TextView).text })
    }

    @Test
    fun refusedCouponShowsPanelMessage() {
        val binding = open(2, "month_price", "SAVE5").design!!.binding
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("该订阅无法使用此优惠码", ShadowToast.getTextOfLatestToast())
        assertEquals("¥ 30.00", binding.orderTotal2.text.toString())
    }

    @Test
    fun submitCreatesOrderAndOpensPayment() {
        val activity = open(1, "quarter_price", null)
        waitUntil { activity.design != null }
        activity.design!!.binding.confirmPaymentButton.performClick()
        val tradeNo = paymentTradeNo(activity)
        val order = orders().single()
        assertEquals(listOf(tradeNo, 0, "quarter_price", 4200L), listOf(order.trade_no, order.status, order.period, order.total_amount))
    }

    @Test
    fun pendingOrderIsCancelledThenNewOneSubmitted() {
        val old = runBlocking { api.saveOrder(PreferenceManager.loginauthData, SaveOrderRequest("onetime_price", 3)) }.body()!!.data
        val activity = open(1, "month_price", null)
        waitUntil { activity.design != null }
        activity.design!!.binding.confirmPaymentButton.performClick()
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val tradeNo = paymentTradeNo(activity)
        val status = orders().associate { it.trade_no to it.status }
        assertEquals(mapOf(tradeNo to 0, old to 2), status)
    }
}
