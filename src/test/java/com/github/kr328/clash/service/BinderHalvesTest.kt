/*
 * Wraps the real ProfileManager and ClashManager first in their Delegate and then in their Proxy,
 * so each call goes through the Parcel path used across processes, all within one process. The
 * tests check that arguments and results survive that round trip, that a server-side exception
 * comes back to the caller and that a log observer set through the proxy gets called.
 */
package com.github.kr328.clash.service

import com.github.kr328.clash.core.Clash
import com.github.kr328.clash.core.model.ConfigurationOverride
import com.github.kr328.clash.core.model.LogMessage
import com.github.kr328.clash.core.model.TunnelState
import com.github.kr328.clash.service.model.Profile
import com.github.kr328.clash.service.remote.IClashManagerDelegate
import com.github.kr328.clash.service.remote.IClashManagerProxy
import com.github.kr328.clash.service.remote.IProfileManagerDelegate
import com.github.kr328.clash.service.remote.IProfileManagerProxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// 服务在另一进程时的路径：Proxy 写入 Parcel，Delegate 读出并回答
@RunWith(RobolectricTestRunner::class)
class BinderHalvesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun profileManagerProxyWritesWhatTheDelegateReads() = runBlocking {
        // Proxy over Delegate over the real manager: each call is written to a Parcel by one half
        // and read by the other.
        val remote = IProfileManagerProxy(IProfileManagerDelegate(ProfileManager(app)))
        val uuid = remote.create(Profile.Type.Url, "VPN")
        remote.patch(uuid, "香港套餐", "http://127.0.0.1:1/", 60)

        val profile = remote.queryAll().single()
        // The interval comes back as 60L, and pending stays true because the profile has not been
        // committed.
        assertEquals(listOf(uuid, "香港套餐", "http://127.0.0.1:1/", 60L, true),
            listOf(profile.uuid, profile.name, profile.source, profile.interval, profile.pending))
        // 服务端的异常带着消息回到调用方
        val error = runCatching { remote.commit(uuid) { } }.exceptionOrNull()
        assertTrue(error is IllegalStateException && error.message != null)

        remote.release(uuid)
        // After release, the UUID is no longer known.
        assertNull(remote.queryByUUID(uuid))
    }

    @Test
    fun clashManagerProxyWritesWhatTheDelegateReads() {
        val remote = IClashManagerProxy(IClashManagerDelegate(ClashManager(app)))
        val lines = mutableListOf<LogMessage>()
        // The observer is passed through the proxy, so log lines reach this list through the
        // binder callback.
        remote.setLogObserver { lines += it }

        remote.patchOverride(Clash.OverrideSlot.Persist, ConfigurationOverride(TunnelState.Mode.Direct))
        // The Persist override and the live tunnel state both report Direct.
        assertEquals(TunnelState.Mode.Direct, remote.queryOverride(Clash.OverrideSlot.Persist).mode)
        assertEquals(TunnelState.Mode.Direct, remote.queryTunnelState().mode)
        // The mode change also produces the log line "mode Direct".
        assertTrue(lines.any { it.message == "mode Direct" })

        remote.clearOverride(Clash.OverrideSlot.Persist)
        remote.setLogObserver(null)
        // After clearOverride the stored mode is null again.
        assertNull(remote.queryOverride(Clash.OverrideSlot.Persist).mode)
        // No configuration is loaded, so there are no group names.
        assertEquals(emptyList<String>(), remote.queryProxyGroupNames(false))
    }
}
