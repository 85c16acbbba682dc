/*
 * Drives InvitationActivity against the panel stub. The first test checks a fresh user's four stat
 * fields and empty code list, then creates one invite code and copies its register link. The
 * second test points the app at a gateway that answers every request with a 502 HTML page. It then
 * checks that both the initial load and the code creation report their failure as toasts.
 */
package com.github.kr328.clash

import android.content.ClipboardManager
import android.content.Context
import androidx.databinding.DataBindingUtil
import com.github.kr328.clash.design.PreferenceManager
import com.github.kr328.clash.design.databinding.ActivityInviteItemBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class InvitationActivityTest {
    private val panel = startPanelLoggedIn()

    @After
    fun tearDown() = panel.stop()

    @Test
    fun showsStatsAndCodesCreatesANewCodeAndCopiesItsLink() {
        val activity = Robolectric.buildActivity(InvitationActivity::class.java).setup().get()
        val binding = activity.design!!.binding
        val stats = listOf(binding.recommendCount, binding.timeCount, binding.timeCount2, binding.recommendCount2)
        fun shown() = stats.map { it.text.toString() }
        // executePendingBindings runs inside the poll because the data binding writes its views
        // only when pending bindings execute. The expected values are a new user's zero count,
        // zero amounts and the 10% figure.
        waitUntil { binding.executePendingBindings(); shown() == listOf("0人", "¥0.00", "¥0.00", "10%") }
        assertEquals(0, binding.container.childCount)

        binding.CreatenewInvitecodeButton.performClick()
        waitUntil { binding.container.childCount == 1 }
        val item = DataBindingUtil.getBinding<ActivityInviteItemBinding>(binding.container.getChildAt(0))!!
        val code = item.nameTextView.text.toString()
        // The new code must be 8 characters long, and the design must keep that same code as
        // firstCode.
        assertEquals(8, code.length)
        assertEquals(code, activity.design!!.firstCode)

        item.copyInvitecodeButton.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "邀请链接已复制" }
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // trimEnd removes a trailing slash from the base URL, so a base ending in / does not
        // produce a double slash before register.
        val link = PreferenceManager.getBaseURL().trimEnd('/') + "/register?code=" + code
        assertEquals(link, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun gatewayErrorPageOnNewCodeShowsNetworkFailure() {
        // startGatewayErrorPage rewrites the base URL, so the activity built next talks to the
        // gateway instead of the panel stub.
        val gateway = startGatewayErrorPage()
        val activity = Robolectric.buildActivity(InvitationActivity::class.java).setup().get()
        waitUntil { ShadowToast.getTextOfLatestToast() == "邀请数据加载失败" }
        activity.design!!.binding.CreatenewInvitecodeButton.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "网络异常，请稍后重试" }
        // stop(0) shuts the gateway down without a grace period; tearDown still stops the panel.
        gateway.stop(0)
    }
}
