/*
 * Tests the main screen's connect flow, mode switching, subscription expiry dialog and account
 * logout against a logged-in panel stub and the real ClashService. setUp logs in, sets the login
 * flag and plays the system side of VPN consent and service binding. tearDown deletes every
 * profile, so each test starts with none. connect stands in for the system: after the toggle
 * request it finds the ClashService start among the recorded service starts and runs that service
 * itself.
 */
package com.github.kr328.clash

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.github.kr328.clash.core.model.TunnelState
import com.github.kr328.clash.design.MainDesign
import com.github.kr328.clash.design.PreferenceManager
import com.github.kr328.clash.service.ClashService
import com.github.kr328.clash.util.withClash
import com.github.kr328.clash.util.withProfile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import androidx.appcompat.app.AlertDialog
import com.github.kr328.clash.design.R
import com.google.android.material.button.MaterialButtonToggleGroup
import org.robolectric.shadows.ShadowDialog
import stubs.panel.PanelServer

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * lateinit because setUp starts the panel, not the constructor.
     */
    private lateinit var panel: PanelServer

    @Before
    fun setUp() {
        panel = startPanelLoggedIn()
        PreferenceManager.setLoginin(true)
        playSystemServices()
    }

    @After
    fun tearDown() {
        onMain { withProfile { queryAll().forEach { delete(it.uuid) } } }
        panel.stop()
    }

    private fun openMain(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // design and subData both load asynchronously, and some tests read subData to compare plan
        // names.
        waitUntil { activity.design != null && activity.subData != null }
        return activity
    }

    // 系统的一方：启动应用要求启动的 VPN 服务
    private fun connect(activity: MainActivity) {
        activity.design!!.request(MainDesign.Request.ToggleStatus)
        var intent: Intent? = null
        // The 30 second limit allows for the work the toggle does before it asks for the service.
        waitUntil(30_000) { vpnIntent().also { intent = it } != null }
        Robolectric.buildService(ClashService::class.java, intent).create().startCommand(0, 1)
        // clashRunning must turn true once the activity sees the started service.
        waitUntil { activity.clashRunning }
    }

    // 应用要求启动的 VPN 服务（绑定 RemoteService 的记录跳过）
    private fun vpnIntent(): Intent? {
        while (true) {
            // Each call consumes one recorded start. The loop ends with null when the queue is
            // empty, or with the first ClashService intent it finds.
            val intent = shadowOf(app).nextStartedService ?: return null
            if (intent.component?.className == ClashService::class.java.name) return intent
        }
    }

    private fun latestAlert(): AlertDialog {
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }


    @Test
    fun notLoggedInLandsOnLogin() {
        // Overrides the login flag set in setUp, so the activity should send the user straight to
        // login.
        PreferenceManager.setLoginin(false)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(LoginActivity::class.java.name, activity.nextStarted())
    }

    @Test
    fun connectLoadsTheSubscriptionProfileAndDisconnectStops() {
        // Gives the test user plan 1 with 10L shl 30 = 10 × 2^30 = 10737418240 bytes.
        panel.setUserPlan(TEST_EMAIL, 1, 10L shl 30, 0)
        val activity = openMain()
        connect(activity)
        val active = onMain { withProfile { queryActive() } }!!
        // The active profile carries the plan name from subData, which shows that connect built it
        // from the subscription.
        assertEquals(activity.subData!!.plan!!.name, active.name)
        waitUntil { viewTexts(activity.design!!.root).contains("已连接") }

        activity.design!!.request(MainDesign.Request.ToggleStatus)
        // A second toggle must stop the service.
        waitUntil { !ClashService.running }
    }

    @Test
    fun noPlanShowsTheExpiryDialog() {
        val activity = openMain()
        // This test never calls setUserPlan, so the user has no plan and the toggle must show the
        // expiry dialog instead of requesting the service.
        activity.design!!.request(MainDesign.Request.ToggleStatus)
        val dialog = latestAlert()
        assertEquals("您的订阅已到期，请续费订阅开启服务", dialog.findViewById<TextView>(android.R.id.message)!!.text)
        // A null result from vpnIntent shows that no ClashService start was recorded.
        assertNull(vpnIntent())
        assertFalse(ClashService.running)
    }

    @Test
    fun eachModeReachesTheEngineAndTheModeLine() {
        panel.setUserPlan(TEST_EMAIL, 1, 10L shl 30, 0)
        val activity = openMain()
        connect(activity)
        val toggles = activity.findViewById<MaterialButtonToggleGroup>(R.id.mode_selection)!!
        // Each row pairs a request with the expected engine mode, the mode line label and the
        // checked toggle button. The rows are Lists of Any, so the values need the casts below.
        for ((request, mode, label, button) in listOf(
            listOf(MainDesign.Request.OpenModeDirect, TunnelState.Mode.Direct, "直连", R.id.modeSelectionbutton1),
            listOf(MainDesign.Request.OpenModeGlobal, TunnelState.Mode.Global, "全局", R.id.modeSelectionbutton2),
            listOf(MainDesign.Request.OpenModeRule, TunnelState.Mode.Rule, "规则", R.id.modeSelectionbutton3),
        )) {
            activity.design!!.request(request as MainDesign.Request)
            waitUntil { viewTexts(activity.design!!.root).contains("模式：$label") }
            assertEquals(mode, onMain { withClash { queryTunnelState() } }.mode)
            // The chosen mode's name is also persisted in PreferenceManager.
            assertEquals((mode as TunnelState.Mode).name, PreferenceManager.getModeName())
            // Exactly one toggle button is checked, and it is the one for this mode.
            assertEquals(listOf(button), toggles.checkedButtonIds)
        }
        activity.design!!.request(MainDesign.Request.ToggleStatus)
        waitUntil { !ClashService.running }
    }

    @Test
    fun accountPageShowsTheAccountAndLogsOut() {
        val activity = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        waitUntil { viewTexts(activity.design!!.root).contains(TEST_EMAIL) }
        activity.findViewById<View>(com.github.kr328.clash.design.R.id.logout_button)!!.performClick()
        latestAlert().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // 退出前等待 2 秒（主线程上的延时）
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        assertEquals(LoginActivity::class.java.name, activity.nextStarted())
        // Logout must reset auth_data to the empty string and clear the login flag.
        assertEquals("", PreferenceManager.getLoginauthData())
        assertFalse(PreferenceManager.getLoginin())
    }
}
