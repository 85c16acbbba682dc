/*
 * Tests ClashService and the profile and Clash managers through withProfile and withClash on the
 * main thread, with the panel stub serving the subscription and the system side played before each
 * test. importProfile runs the same create, patch and commit sequence the app uses, and startVpn
 * builds the service from the Intent the app sent. TestActivity is a BaseActivity with an empty
 * main, used only to watch the events the service raises. Tests that need proxy groups must
 * import, activate and then start the service, in that order.
 */
package com.github.kr328.clash.service

import android.content.Intent
import com.github.kr328.clash.BaseActivity
import com.github.kr328.clash.MainActivityMainClosure5x2x1
import com.github.kr328.clash.MainActivityStartClashActiveProfileClosure
import com.github.kr328.clash.activateFirstProfile
import com.github.kr328.clash.core.Clash
import com.github.kr328.clash.core.model.FetchStatus
import com.github.kr328.clash.core.model.ProxySort
import com.github.kr328.clash.core.model.TunnelState
import com.github.kr328.clash.design.Design
import com.github.kr328.clash.design.PreferenceManager
import com.github.kr328.clash.service.model.Profile
import com.github.kr328.clash.startPanelLoggedIn
import com.github.kr328.clash.util.startClashService
import com.github.kr328.clash.util.stopClashService
import com.github.kr328.clash.util.withClash
import com.github.kr328.clash.util.withProfile
import com.github.kr328.clash.onMain
import com.github.kr328.clash.playSystemServices
import com.github.kr328.clash.subscribeUrlWithPlan
import com.github.kr328.clash.waitUntil
import com.sun.net.httpserver.HttpServer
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
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/**
 * With main empty, only BaseActivity's own handling runs, which is all the event test needs.
 */
class TestActivity : BaseActivity<Design<Unit>>() {
    override suspend fun main() {}
}

@RunWith(RobolectricTestRunner::class)
class ClashServiceTest {
    /**
     * Each test instance gets its own panel, which tearDown stops after destroying any service
     * controller.
     */
    private val panel = startPanelLoggedIn()
    private val app = RuntimeEnvironment.getApplication()
    private var vpn: ServiceController<ClashService>? = null

    // 系统的一方：用户已同意建立 VPN；绑定 RemoteService 时交出它 onBind 的 Binder
    @Before
    fun playTheSystem() {
        playSystemServices()
    }

    @After
    fun tearDown() {
        vpn?.destroy()
        panel.stop()
    }

    @Test
    fun urlProfileFromTheSubscriptionIsImported() {
        val statuses = CopyOnWriteArrayList<FetchStatus>()
        val uuid = importProfile(panel.subscribeUrlWithPlan(), statuses)

        val profile = onMain { withProfile { queryAll() } }.single()
        assertEquals(uuid, profile.uuid)
        assertEquals("香港套餐", profile.name)
        assertFalse(profile.pending)
        // 10L shl 30 is 10,737,418,240 bytes, the total the panel's plan reports.
        assertEquals(10L shl 30, profile.total)
        // Fetching the configuration is the first status reported, and verifying comes later.
        assertEquals(FetchStatus.Action.FetchConfiguration, statuses.first().action)
        assertTrue(statuses.any { it.action == FetchStatus.Action.Verifying })
    }

    @Test
    fun brokenYamlFailsWithAMessage() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            // A content length of 0 makes the JDK server send a chunked body, here YAML cut off
            // after "proxies: [ {".
            createContext("/") { it.sendResponseHeaders(200, 0); it.responseBody.use { o -> o.write("proxies: [ {".toByteArray()) } }
            start()
        }
        // The port is read back from the server because it was bound to port 0.
        val error = runCatching { importProfile("http://127.0.0.1:${server.address.port}/") }.exceptionOrNull()
        server.stop(0)

        assertTrue(error?.message, error!!.message!!.startsWith("配置文件格式错误"))
        // After the failed commit the profile still exists but stays pending.
        assertTrue(onMain { withProfile { queryAll() } }.single().pending)
    }

    @Test
    fun setActiveThenQueryActive() {
        val uuid = importProfile(panel.subscribeUrlWithPlan())
        onMain { withProfile { activateFirstProfile() } }

        // The closure must return the profile just activated, with its active flag set.
        val active = onMain { withProfile(MainActivityStartClashActiveProfileClosure()) }!!
        assertEquals(uuid, active.uuid)
        assertTrue(active.active)
    }

    @Test
    fun startingAndStoppingTheServiceReachesTheActivity() {
        importProfile(panel.subscribeUrlWithPlan())
        onMain { withProfile { activateFirstProfile() } }
        val activity = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        val events = mutableListOf<BaseActivity.Event>()
        // Drains every event queued so far into events and then checks membership, so events
        // received in earlier polls still count.
        val saw = { event: BaseActivity.Event ->
            generateSequence { activity.events.tryReceive().getOrNull() }.forEach { events += it }
            event in events
        }

        // The activity's own start call must return no consent Intent.
        startVpn(activity.startClashService())
        waitUntil { saw(BaseActivity.Event.ClashStart) }
        // By the time ClashStart is seen, ProfileLoaded has already arrived, so no wait is needed.
        assertTrue(saw(BaseActivity.Event.ProfileLoaded))

        stopClashService(activity)
        waitUntil { saw(BaseActivity.Event.ClashStop) }
        // ClashService.running must be false once ClashStop is seen.
        assertFalse(ClashService.running)
    }

    @Test
    fun sessionOverrideModeShowsInTunnelState() {
        onMain { withClash(block = MainActivityMainClosure5x2x1()) }
        // The main-screen closure leaves the tunnel in Direct mode, as asserted here.
        assertEquals(TunnelState.Mode.Direct, onMain { withClash { queryTunnelState() } }.mode)

        val state = onMain {
            withClash {
                val override = queryOverride(Clash.OverrideSlot.Session)
                override.mode = TunnelState.Mode.Global
                patchOverride(Clash.OverrideSlot.Session, override)
            }
            withClash { queryTunnelState() }
        }
        assertEquals(TunnelState.Mode.Global, state.mode)
        // The Session override changes the live mode to Global, while the stored mode name stays
        // "Direct".
        assertEquals("Direct", PreferenceManager.getModeName())
    }

    @Test
    fun groupNamesAndSelectorOnASelectGroup() {
        importProfile(panel.subscribeUrlWithPlan())
        onMain { withProfile { activateFirstProfile() } }
        startVpn(app.startClashService())

        val (names, selectable) = onMain { withClash { queryProxyGroupNames(false) to queryProxyGroupNames(true) } }
        // false lists every group and true lists only the ones that can be chosen.
        assertEquals(listOf("节点选择", "自动选择"), names)
        assertEquals(listOf("节点选择"), selectable)

        val group = onMain {
            withClash {
                assertTrue(patchSelector("节点选择", "日本 01"))
                // Setting a node on "自动选择" is refused, because that group is not selectable.
                assertFalse(patchSelector("自动选择", "日本 01"))
                queryProxyGroup("节点选择", ProxySort.Default)
            }
        }
        assertEquals("日本 01", group.now)
        // 提供者 backup 的节点也在组里
        assertTrue(group.proxies.any { it.name == "新加坡 01" })
    }

    @Test
    fun healthCheckGivesADelayOnlyForAListeningServer() {
        importProfile(panel.subscribeUrlWithPlan())
        onMain { withProfile { activateFirstProfile() } }
        startVpn(app.startClashService())
        // Every call reruns the health check before reading the delay of "香港 01", so each result
        // reflects the server as it is then.
        val delay = {
            onMain {
                withClash {
                    healthCheck("自动选择")
                    queryProxyGroup("自动选择", ProxySort.Delay).proxies.first { it.name == "香港 01" }.delay
                }
            }
        }

        // 节点的服务器是面板替身所在的端口
        assertTrue(delay() > 0)
        panel.stop()
        // Once the panel is stopped, the delay reads 0.
        assertEquals(0, delay())
    }

    // 与 MainActivityStartClashClosure3 相同：建 URL 配置、改名与地址、提交
    private fun importProfile(url: String, statuses: MutableList<FetchStatus> = mutableListOf()): UUID = onMain {
        val uuid = withProfile {
            val uuid = create(Profile.Type.Url, "VPN")
            patch(uuid, "香港套餐", url, 0)
            uuid
        }
        withProfile { commit(uuid) { statuses += it } }
        uuid
    }

    // 系统的一方：按 startClashService 发出的 Intent 启动 VPN 服务
    private fun startVpn(consent: Intent?) {
        // A non-null Intent would mean consent was still needed, so the test stops here.
        assertNull(consent)
        // Robolectric does not start services itself, so the test creates ClashService from the
        // Intent the app sent and gives it one start command.
        vpn = Robolectric.buildService(ClashService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        assertTrue(ClashService.running)
    }
}
