package com.github.kr328.clash

import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.github.kr328.clash.design.PreferenceManager
import com.github.kr328.clash.design.R
import com.github.kr328.clash.network.ApiClient
import com.github.kr328.clash.network.ApiService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class GiftCardActivityTest {
    private val panel = startPanelLoggedIn()
    private val api = ApiClient.retrofit.create(ApiService::class.java)
    private val activity = Robolectric.buildActivity(GiftCardActivity::class.java).setup().get()

    @After
    fun tearDown() = panel.stop()

    private fun text(id: Int) = activity.findViewById<TextView>(id)!!.text.toString()

    private fun check(code: String) {
        activity.findViewById<EditText>(R.id.gift_code_input)!!.setText(code)
        activity.findViewById<View>(R.id.gift_check_button)!!.performClick()
    }

    // 等确认框出现，返回预览文字并点「兑换」
    private fun confirm(): String {
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val message = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        return message
    }

    @Test
    fun checkedConfirmedAndRedeemedCardShowsItsRewardAndIsInTheHistory() {
        panel.addGiftCard("CARD-T", "traffic", null)
        check("CARD-T")
        assertEquals("流量卡 10GB\n流量 +10 GB", confirm())
        waitUntil { text(R.id.gift_result) == "兑换成功：流量 +10 GB" }

        activity.findViewById<View>(R.id.gift_history_button)!!.performClick()
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val history = Robolectric.buildActivity(GiftCardHistoryActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val list = history.getMainBinding()!!.baseRecyclerView
        waitUntil { list.childCount == 1 }
        assertEquals("CARD-T", list.getChildAt(0).findViewById<TextView>(R.id.history_code)!!.text.toString())
    }

    @Test
    fun usedOrUnknownCodeShowsThePanelsReason() {
        panel.addGiftCard("CARD-B", "balance", null)
        runBlocking { api.redeemGiftCard(PreferenceManager.loginauthData, mapOf("code" to "CARD-B")) }
        check("CARD-B")
        waitUntil { text(R.id.gift_result) == "该礼品卡已被使用" }
        assertEquals("该礼品卡已被使用", ShadowToast.getTextOfLatestToast())
        check("NO-SUCH-CARD")
        waitUntil { text(R.id.gift_result) == "礼品卡不存在" }
    }

    @Test
    fun poolCardShowsItsSegmentsWithTheHitOne() {
        panel.addGiftCard("CARD-L", "lucky", null)
        check("CARD-L")
        confirm()
        val wheel = activity.findViewById<LinearLayout>(R.id.gift_wheel)!!
        waitUntil { wheel.childCount > 0 }
        val given = runBlocking { api.getGiftCardHistory(PreferenceManager.loginauthData, 1, 10) }.body()!!.data!![0].rewards_given!!
        val balance = (given["balance"] as? Number)?.toLong()
        val hit = when {
            balance == 1000L -> 0
            given["transfer_enable"] != null -> 1
            balance == 100L -> 2
            else -> 3
        }
        val segments = mutableListOf("¥10", "5GB", "¥1", "谢谢参与")
        segments[hit] = listOf("★¥10\n幸运大奖", "★5GB", "★¥1", "★谢谢参与")[hit]
        assertEquals(segments, (0 until wheel.childCount).map { (wheel.getChildAt(it) as TextView).text.toString() })
    }

    @Test
    fun useCouponOpensPlansWithTheCode() {
        val coupons = activity.findViewById<LinearLayout>(R.id.gift_coupons)!!
        waitUntil { coupons.getChildAt(0) is LinearLayout }
        ((coupons.getChildAt(0) as LinearLayout).getChildAt(1) as Button).performClick()
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(PlansActivity::class.java.name, intent.component!!.className)
        assertEquals("WELCOME10", intent.getStringExtra("coupon_code"))
    }
}
