/*
 * Tests the payment screen for an order the test creates itself. The field initializers log in,
 * save a month_price order through the real ApiService and keep its trade number, so every test
 * starts with one unpaid order. checkout opens PaymentActivity with that trade_no, checks the
 * three listed methods and presses confirm. It leaves the started activity in the shadow's queue
 * for the caller to take. The third test points the app at the gateway error page before opening
 * the screen.
 */
package com.github.kr328.clash

import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.github.kr328.clash.design.PreferenceManager
import com.github.kr328.clash.design.R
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
class PaymentActivityTest {
    private val panel = startPanelLoggedIn()
    private val api = ApiClient.retrofit.create(ApiService::class.java)
    /**
     * Property initializers run in declaration order, so this order call runs after panel has
     * stored the auth_data it needs.
     */
    private val tradeNo = runBlocking {
        api.saveOrder(PreferenceManager.loginauthData, SaveOrderRequest("month_price", 1))
    }.body()!!.data!!

    @After
    fun tearDown() = panel.stop()

    private fun checkout(): PaymentActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), PaymentActivity::class.java).putExtra("trade_no", tradeNo)
        val activity = Robolectric.buildActivity(PaymentActivity::class.java, intent).setup().get()
        val container = activity.design!!.binding.container
        // Three payment methods are expected, and waiting on the child count lets the asynchronous
        // list arrive.
        waitUntil { container.childCount == 3 }
        assertEquals(listOf("支付宝", "微信支付", "USDT"),
            (0 until 3).map { container.getChildAt(it).findViewById<TextView>(R.id.typeTextView)!!.text.toString() })
        activity.design!!.binding.confirmPaymentButton.performClick()
        // Only peeks at the start, so the caller can still take the intent.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        return activity
    }

    @Test
    fun listsMethodsAndCheckoutOpensPaymentUrl() {
        val activity = checkout()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        // Confirming opens the stub's pay page for this trade number through a view intent.
        assertEquals(panel.baseUrl() + "pay?trade_no=" + tradeNo, started.dataString)
        val order = runBlocking { api.getOrderdetail(PreferenceManager.loginauthData, tradeNo) }.body()!!.data!!
        assertEquals(1, order.payment_id) // the first method was selected
    }

    @Test
    fun resultCheckShowsOrderStillUnpaid() {
        val activity = checkout()
        // The dialog shown after checkout is confirmed with its positive button, which must lead
        // to the unpaid toast below.
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "订单尚未支付" }
        // The status is read only after the method list is back at three rows.
        waitUntil { activity.design!!.binding.container.childCount == 3 }
        assertEquals("待支付", activity.design!!.binding.orderDetailsStatus.text.toString())
    }

    @Test
    fun gatewayErrorPageShowsFailureAndHidesSpinner() {
        val gateway = startGatewayErrorPage()
        val intent = Intent(RuntimeEnvironment.getApplication(), PaymentActivity::class.java).putExtra("trade_no", tradeNo)
        Robolectric.buildActivity(PaymentActivity::class.java, intent).setup()
        // The gateway's 502 HTML page makes the order request fail, and the screen reports the
        // failure with this toast.
        waitUntil { ShadowToast.getTextOfLatestToast() == "下单失败:请求数据失败" }
        // The loading dialog must be dismissed. A null dialog gives null, not false, so this wait
        // also requires that a dialog was shown.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == false }
        gateway.stop(0)
    }
}
