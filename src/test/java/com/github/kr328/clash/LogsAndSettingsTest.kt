/*
 * Covers the log recorder, the logs list and the settings screens against a panel stub and the
 * real Clash engine, which the tests reach through withClash and withProfile. ShadowVpnBuilder
 * replaces VpnService.Builder.addAllowedApplication so the test can read which packages the
 * service allowed. Before each test, playTheSystem pre-approves the VPN, makes RemoteService
 * bindable and clears the recorded list. tearDown destroys any ClashService started by
 * startVpnWithProfile before stopping the panel. The VPN tests change settings through the
 * screens, wait until the settings are persisted, and only then start the service.
 */
package com.github.kr328.clash

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.VpnService
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.github.kr328.clash.core.Clash
import com.github.kr328.clash.core.model.ConfigurationOverride
import com.github.kr328.clash.core.model.TunnelState
import com.github.kr328.clash.design.R
import com.github.kr328.clash.service.ClashService
import com.github.kr328.clash.service.model.Profile
import com.github.kr328.clash.service.store.AccessControlMode
import com.github.kr328.clash.service.store.ServiceStore
import com.github.kr328.clash.util.startClashService
import com.github.kr328.clash.util.withClash
import com.github.kr328.clash.util.withProfile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowDialog

// 记下服务交给 VpnService.Builder 的允许应用
@Implements(VpnService.Builder::class)
class ShadowVpnBuilder {
    /**
     * Robolectric injects the Builder being shadowed, so the replacement method can return it just
     * as the real call would.
     */
    @field:RealObject
    private lateinit var real: VpnService.Builder

    /**
     * Only records the package name and returns the builder for chaining; the shadowed framework
     * method does not run.
     */
    @Implementation
    fun addAllowedApplication(packageName: String): VpnService.Builder = real.also { allowed += packageName }

    companion object {
        /**
         * Kept in the companion object so the test can read it from outside the shadow instance.
         * The list is shared across tests, so playTheSystem clears it before each one.
         */
        val allowed = mutableListOf<String>()
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowVpnBuilder::class])
class LogsAndSettingsTest {
    private val panel = startPanelLoggedIn()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Only startVpnWithProfile sets this; null means tearDown has no service to destroy.
     */
    private var vpn: ServiceController<ClashService>? = null

    @Before
    fun playTheSystem() {
        playSystemServices()
        ShadowVpnBuilder.allowed.clear()
    }

    @After
    fun tearDown() {
        vpn?.destroy()
        panel.stop()
    }

    @Test
    fun logRecordingIsSavedListedAndDeleted() {
        val logcat = Robolectric.buildActivity(LogcatActivity::class.java).setup()
        // Waiting for the first file in logsDir means recording has begun before the mode change
        // below is logged.
        waitUntil { app.logsDir.listFiles().orEmpty().isNotEmpty() }
        // Patching the session override to Global makes the engine log a mode line, which both the
        // screen and the file should then contain.
        onMain { withClash { patchOverride(Clash.OverrideSlot.Session, ConfigurationOverride(TunnelState.Mode.Global)) } }
        waitUntil { "mode Global" in logcat.get().design!!.lines.text }
        // The activity is taken through pause, stop and destroy before the file is read. single()
        // also asserts that exactly one log file exists.
        logcat.pause().stop().destroy()
        assertTrue(app.logsDir.listFiles()!!.single().readText().contains("[Info] mode Global"))

        val logs = Robolectric.buildActivity(LogsActivity::class.java).setup().get()
        val list = logs.design!!.binding.recyclerList
        waitUntil { list.childCount == 1 }
        logs.design!!.binding.deleteView.performClick()
        waitUntil { list.adapter!!.itemCount == 0 }
        // Deleting the logs removes the logsDir directory itself, not just the files inside it.
        assertFalse(app.logsDir.exists())
    }

    @Test
    fun settingsEntriesOpenTheirScreens() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // The entries sit in the first child of scrollRoot. The test expects its first four
        // children, in order, to open the four screens in the expected list.
        val entries = settings.design!!.binding.scrollRoot.getChildAt(0) as ViewGroup
        val opened = (0 until 4).map {
            entries.getChildAt(it).performClick()
            waitUntil { shadowOf(settings).peekNextStartedActivity() != null }
            // nextStartedActivity consumes each intent, so the poll after the next click waits for
            // a new start.
            shadowOf(settings).nextStartedActivity.component!!.className.substringAfterLast('.')
        }
        assertEquals(listOf("AppSettingsActivity", "NetworkSettingsActivity", "OverrideSettingsActivity", "MetaFeatureSettingsActivity"), opened)
    }

    @Test
    fun checkedAppInOnlyCheckedModeIsAllowedByTheVpn() {
        // A fake installed package gives the app list a known label to look for.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.browser"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.browser"; nonLocalizedLabel = "浏览器" }
        })
        val list = Robolectric.buildActivity(AppSettingsActivity::class.java).setup().get().design!!.list
        waitUntil { list.childCount > 0 }
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.app_label)!!.text == "浏览器" }.performClick()
        // The checked app is persisted through ServiceStore, and waiting for that store avoids
        // racing its write.
        waitUntil { ServiceStore(app).accessControlPackages == setOf("com.example.browser") }

        val network = Robolectric.buildActivity(NetworkSettingsActivity::class.java).setup().get()
        // Child 1 of modes must switch the stored access control mode to AcceptSelected.
        network.design!!.modes.getChildAt(1).performClick()
        waitUntil { ServiceStore(app).accessControlMode == AccessControlMode.AcceptSelected }

        startVpnWithProfile()
        // The VPN must allow exactly the checked package, and nothing else.
        assertEquals(listOf("com.example.browser"), ShadowVpnBuilder.allowed)
    }

    @Test
    fun persistedOverrideModeIsAppliedWhenTheProfileLoads() {
        val activity = Robolectric.buildActivity(OverrideSettingsActivity::class.java).setup().get()
        waitUntil { activity.design != null }
        // Child 2 must set the persisted override to Global. Idling the main looper runs the
        // click's work before the override is queried.
        activity.design!!.modes.getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(TunnelState.Mode.Global, onMain { withClash { queryOverride(Clash.OverrideSlot.Persist) } }.mode)

        startVpnWithProfile()
        // The persisted override must still apply once the profile is loaded in the newly started
        // service.
        assertEquals(TunnelState.Mode.Global, onMain { withClash { queryTunnelState() } }.mode)

        activity.design!!.clear.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(onMain { withClash { queryOverride(Clash.OverrideSlot.Persist) } }.mode)
        // After the override is cleared, the tunnel mode returns to Rule.
        assertEquals(TunnelState.Mode.Rule, onMain { withClash { queryTunnelState() } }.mode)
    }

    @Test
    fun metaFeaturesShowAndClearThePersistedOverride() {
        // The persisted override is written straight to the engine before the screen opens, so the
        // summary has to come from the stored value.
        onMain { withClash { patchOverride(Clash.OverrideSlot.Persist, ConfigurationOverride(TunnelState.Mode.Direct)) } }
        val meta = Robolectric.buildActivity(MetaFeatureSettingsActivity::class.java).setup().get()
        waitUntil { meta.design?.summary?.text == "代理模式：直连" }

        meta.design!!.binding.clearView.performClick()
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { meta.design!!.summary.text == "没有覆写设置" }
        assertNull(onMain { withClash { queryOverride(Clash.OverrideSlot.Persist) } }.mode)
    }

    // 与主页连接相同：订阅地址建 URL 配置、激活，再按 startClashService 的 Intent 启动 VPN 服务
    private fun startVpnWithProfile() {
        // subscribeUrlWithPlan also gives the test user a plan before returning the URL.
        val url = panel.subscribeUrlWithPlan()
        onMain {
            // Each step runs on the main thread because the service binding delivers its callbacks
            // there.
            val uuid = withProfile { create(Profile.Type.Url, "VPN").also { patch(it, "套餐", url, 0) } }
            withProfile { commit(uuid) {} }
            withProfile { activateFirstProfile() }
        }
        // A null result is expected because playSystemServices made VPN preparation report that no
        // consent is needed.
        assertNull(app.startClashService())
        // Runs the recorded start intent as a real service with flags 0 and start id 1. The
        // controller is kept so tearDown can destroy the service.
        vpn = Robolectric.buildService(ClashService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        assertTrue(ClashService.running)
    }

}
