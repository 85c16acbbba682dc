/*
 * Robolectric tests that drive the proxy, profiles, new-profile and providers screens against the
 * panel stub and the real profile and Clash managers. Each test first prepares state through
 * withProfile on the main thread: it imports URL profiles and, where a screen needs live proxies,
 * activates one and starts ClashService. Only then does it build the activity and wait for
 * RecyclerView rows, which rowWith finds by their visible text. The panel is created with each
 * test instance, and tearDown destroys the service controller, if one was made, before stopping
 * the panel.
 */
package com.github.kr328.clash

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.github.kr328.clash.core.model.ProxySort
import com.github.kr328.clash.design.PreferenceManager
import com.github.kr328.clash.design.R
import com.github.kr328.clash.service.ClashService
import com.github.kr328.clash.service.model.Profile
import com.github.kr328.clash.util.startClashService
import com.github.kr328.clash.util.withClash
import com.github.kr328.clash.util.withProfile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.UUID

// 节点、配置、新建配置、提供者四个页面，各从自己的 Intent 启动，服务按 ClashServiceTest 的方式绑定
@RunWith(RobolectricTestRunner::class)
class VpnScreensTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets its own panel, and
     * tearDown stops it.
     */
    private val panel = startPanelLoggedIn()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * This stays null until startVpn runs, so tests that never start the service skip the destroy
     * in tearDown.
     */
    private var vpn: ServiceController<ClashService>? = null

    @Before
    fun playTheSystem() {
        // Runs before each test, so the system side is in place before any step starts or binds
        // the service.
        playSystemServices()
    }

    @After
    fun tearDown() {
        vpn?.destroy()
        panel.stop()
    }

    @Test
    fun proxyScreenSelectsANodeAndRunsAUrlTest() {
        // The profile is imported and made active before the service starts, so the proxy screen
        // has groups to show; compare the empty-screen test below.
        activate(importProfile("香港套餐"))
        startVpn()
        val activity = Robolectric.buildActivity(ProxyActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)!!
        // The list fills in after setup, so the test waits for the row instead of asserting at
        // once.
        waitUntil { rowWith(list, "日本 01") != null }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.empty_view)!!.visibility)

        rowWith(list, "日本 01")!!.performClick()
        // One click must both store the node name in PreferenceManager and re-render the row with
        // the "✓ " prefix, so the wait checks both.
        waitUntil { PreferenceManager.getSelectnodeName() == "日本 01" && rowWith(list, "✓ 日本 01") != null }
        // Confirms the core's "节点选择" selector now points at the same node, not only the UI.
        assertEquals("日本 01", onMain { withClash { queryProxyGroup("节点选择", ProxySort.Default) } }.now)

        activity.design!!.requestUrlTesting()
        // A row text ending in " ms" means a delay came back; the longer 20 s limit covers the URL
        // test's network round trips.
        waitUntil(20_000) { viewTexts(list).any { it.endsWith(" ms") } }
        // Once results are shown, the progress view must be hidden again.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.url_test_progress_view)!!.visibility)
    }

    @Test
    fun proxyScreenIsEmptyWithoutALoadedProfile() {
        val activity = Robolectric.buildActivity(ProxyActivity::class.java).setup().get()
        // With no active profile and no service, the screen falls back to its empty view.
        waitUntil { activity.findViewById<View>(R.id.empty_view)!!.visibility == View.VISIBLE }
    }

    @Test
    fun profilesListMakesOneActiveAndDeletesAnother() {
        importProfile("甲")
        importProfile("乙")
        val activity = Robolectric.buildActivity(ProfilesActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_list)!!
        // Exactly two rows are expected, one for each imported profile.
        waitUntil { list.childCount == 2 }

        rowWith(list, "乙")!!.performClick()
        // The clicked row's first RadioButton becomes checked; the safe calls keep the wait false
        // while the row is not yet laid out.
        waitUntil { rowWith(list, "乙")?.let(::radio)?.isChecked == true }
        // The manager must agree with the UI about which profile is active.
        assertEquals("乙", onMain { withProfile { queryActive() } }?.name)

        rowWith(list, "甲")!!.findViewById<View>(R.id.menu_view)!!.performClick()
        // Item 1 of the row's menu dialog is the entry that deletes, as the next two lines verify.
        clickItem(latestDialog(), 1)
        waitUntil { list.childCount == 1 }
        // Only "乙" is left, and it is still there after being made active.
        assertEquals(listOf("乙"), onMain { withProfile { queryAll() } }.map { it.name })
    }

    @Test
    fun profileRowShowsUsageOfATotalUnderOneThousandBytes() {
        val url = panel.subscribeUrlWithPlan()
        // The plan values are set before import, so the subscription fetch picks them up.
        panel.setUserPlan(TEST_EMAIL, 1, 800, 200)
        importProfile("小流量", url)
        val activity = Robolectric.buildActivity(ProfilesActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_list)!!
        waitUntil { rowWith(list, "小流量") != null }
        // The row's first ProgressBar, found depth-first, must show 250 for this plan.
        assertEquals(250, firstOf(ProgressBar::class.java, rowWith(list, "小流量")!!)!!.progress)
    }

    @Test
    fun newProfileScreenCreatesAUrlProfile() {
        val activity = Robolectric.buildActivity(NewProfileActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_list)!!
        // The screen offers both "URL" and "文件" rows; the test waits until both are present.
        waitUntil { rowWith(list, "URL") != null && rowWith(list, "文件") != null }

        rowWith(list, "URL")!!.performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = latestDialog()
        // The dialog's name field is android.R.id.text1 and its address field is
        // android.R.id.text2.
        dialog.findViewById<EditText>(android.R.id.text1)!!.setText("我的订阅")
        dialog.findViewById<EditText>(android.R.id.text2)!!.setText(panel.subscribeUrlWithPlan())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        // The screen finishes itself once the profile is created and fetched, so isFinishing is
        // the completion signal.
        waitUntil(20_000) { activity.isFinishing }
        // single() also asserts that exactly one profile exists.
        val profile = onMain { withProfile { queryAll() } }.single()
        assertEquals("我的订阅", profile.name)
        assertEquals(Profile.Type.Url, profile.type)
        // pending false shows the commit finished, not just the create.
        assertFalse(profile.pending)
    }

    @Test
    fun providerUpdateShowsTheNewTime() {
        val uuid = importProfile("香港套餐")
        // 提供者文件改成一小时前下载的
        File(app.filesDir, "profiles/$uuid/providers").listFiles()!!.forEach {
            // 3_600_000 ms is one hour, which is why the row should read "1 小时前".
            it.setLastModified(System.currentTimeMillis() - 3_600_000)
        }
        activate(uuid)
        startVpn()
        val activity = Robolectric.buildActivity(ProvidersActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_list)!!
        waitUntil { rowWith(list, "backup")?.let(::viewTexts)?.contains("1 小时前") == true }

        // The row's end_view starts the update of provider "backup".
        rowWith(list, "backup")!!.findViewById<View>(R.id.end_view)!!.performClick()
        waitUntil(20_000) { rowWith(list, "backup")?.let(::viewTexts)?.contains("刚刚") == true }
        // The design holds exactly one provider state, the "backup" one.
        val state = (activity.design!!).states.single()
        assertFalse(state.updating)
        // updatedAt must fall within the last 60 s, so it reflects this update and not the
        // backdated file time.
        assertTrue(System.currentTimeMillis() - state.updatedAt < 60_000)
    }

    /**
     * Creates a URL profile, patches in the name, source and interval 0, then commits; the whole
     * sequence runs in one onMain block and returns the new UUID.
     */
    private fun importProfile(name: String, url: String = panel.subscribeUrlWithPlan()): UUID {
        return onMain {
            withProfile {
                val uuid = create(Profile.Type.Url, name)
                patch(uuid, name, url, 0)
                commit(uuid)
                uuid
            }
        }
    }

    /**
     * The !! throws if the UUID is unknown, so this fails fast on a bad import.
     */
    private fun activate(uuid: UUID) = onMain { withProfile { setActive(queryByUUID(uuid)!!) } }

    private fun startVpn() {
        // A null return means no consent Intent is needed before the service can start.
        assertEquals(null, app.startClashService())
        // The service is built from the Intent the app sent, taken from the shadow application,
        // then created and given one start command (flags 0, start id 1).
        vpn = Robolectric.buildService(ClashService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
    }


    private fun radio(view: View): RadioButton? = firstOf(RadioButton::class.java, view)

    /**
     * Depth-first search: returns the view itself if it matches, otherwise the first match among
     * its children in order; a non-matching leaf gives null.
     */
    private fun <V : View> firstOf(type: Class<V>, view: View): V? = if (type.isInstance(view)) type.cast(view)
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { firstOf(type, g.getChildAt(it)) } }

    /**
     * Only rows currently attached to the RecyclerView are searched, and the match is on exact
     * text from viewTexts.
     */
    private fun rowWith(list: RecyclerView, text: String): View? =
        (0 until list.childCount).map(list::getChildAt).find { text in viewTexts(it) }

    /**
     * The cast throws when no dialog has been shown yet or the latest one is not an AlertDialog.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    private fun clickItem(dialog: AlertDialog, index: Int) {
        // Passes a null view, with the position doubling as the item id.
        dialog.listView.performItemClick(null, index, index.toLong())
        // Idling the main looper runs the work the click posted before the test goes on.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }
}
