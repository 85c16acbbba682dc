/*
 * Tests the ticket list in GongdanActivity, the reply bar of TicketDetailActivity and the
 * NewTicketActivity form against a logged-in panel stub. Tickets are created directly through
 * ApiService.saveTicket before the screens open. Results are checked on screen and by reading the
 * panel back through the API. tree and all walk a view hierarchy depth first, so tests can find
 * views by type where no id is used.
 */
package com.github.kr328.clash

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.github.kr328.clash.design.PreferenceManager
import com.github.kr328.clash.design.R
import com.github.kr328.clash.network.ApiClient
import com.github.kr328.clash.network.ApiService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.panel.PanelServer

@RunWith(RobolectricTestRunner::class)
class TicketsTest {
    private val panel: PanelServer = startPanelLoggedIn()
    private val api = ApiClient.retrofit.create(ApiService::class.java)

    @After
    fun tearDown() = panel.stop()

    private fun saveTicket(subject: String) = runBlocking {
        // Every ticket gets level "0" and the same message; only the subject varies.
        api.saveTicket(PreferenceManager.loginauthData, mapOf("subject" to subject, "level" to "0", "message" to "内容"))
    }

    private fun subjects(activity: GongdanActivity): List<String> {
        val list = activity.getMainBinding()!!.baseRecyclerView
        // Reads only laid-out children, so callers poll until the count they expect appears.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.ticket_subject)!!.text.toString() }
    }

    private fun View.tree(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).tree() } } ?: emptyList())

    private inline fun <reified T : View> View.all(): List<T> = tree().filterIsInstance<T>()

    @Test
    fun listShowsTwoTickets() {
        saveTicket("无法连接")
        saveTicket("账单问题")
        val activity = Robolectric.buildActivity(GongdanActivity::class.java).setup().get()
        waitUntil { subjects(activity).size == 2 }
        // The subjects are compared as sets, since the list order is not asserted.
        assertEquals(setOf("无法连接", "账单问题"), subjects(activity).toSet())
    }

    @Test
    fun replyReachesThePanelAndClearsTheBox() {
        saveTicket("无法连接")
        // ticketid 1 expects the first ticket saved on a fresh stub to have id 1.
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), TicketDetailActivity::class.java).putExtra("ticketid", 1)
        val activity = Robolectric.buildActivity(TicketDetailActivity::class.java, intent).create().start().resume().get() // not visible: the reply bar's layout listener relayouts every frame
        val main = activity.getMainBinding()!!.mainview
        waitUntil { main.all<EditText>().isNotEmpty() }
        // single() also asserts that the reply box is the only EditText in the view.
        val box = main.all<EditText>().single()
        box.setText("已经好了谢谢")
        main.all<Button>().single { it.text == "回复" }.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "回复成功" }
        // A successful reply must empty the box.
        assertEquals("", box.text.toString())
        val messages = runBlocking { api.getTicketsByTID(PreferenceManager.loginauthData, 1) }.body()!!.data!!.message!!
        // The panel must store the reply as a message with is_me true.
        assertTrue(messages.any { it.message == "已经好了谢谢" && it.is_me == true })
    }

    @Test
    fun newTicketNeedsASubjectAndThenReachesTheList() {
        val list = Robolectric.buildActivity(GongdanActivity::class.java).setup().get()
        list.getMainBinding()!!.rightButton.performClick()
        // The form is started for a result. The test builds it from that intent and later delivers
        // the result back by hand.
        val started = shadowOf(list).nextStartedActivityForResult
        val form = Robolectric.buildActivity(NewTicketActivity::class.java, started.intent).setup().get()
        waitUntil { form.design != null }
        form.findViewById<EditText>(R.id.gondan_subContent)!!.setText("节点很慢")
        // The first submit has content but no subject, so the form must refuse with a toast and
        // stay open.
        form.findViewById<Button>(R.id.gongdan_button)!!.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "请输入工单主题" }
        form.findViewById<EditText>(R.id.gondan_subText)!!.setText("速度问题")
        form.findViewById<Button>(R.id.gongdan_button)!!.performClick()
        waitUntil { form.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        // The test hands the form's result to the list itself, and the list must then reload and
        // show the new subject.
        shadowOf(list).receiveResult(started.intent, Activity.RESULT_OK, null)
        waitUntil { subjects(list) == listOf("速度问题") }
    }
}
