/*
 * Starts a coroutine on the main dispatcher and returns its Job at once, so the caller is not held
 * while the switch runs. Inside, it saves the Global mode name, shows a loading dialog, queries
 * proxy group names, patches the Session override's mode and then restarts through
 * activity.startServer.
 */
package com.github.kr328.clash

import com.github.kr328.clash.core.Clash
import com.github.kr328.clash.core.model.TunnelState
import com.github.kr328.clash.design.PreferenceManager
import com.github.kr328.clash.service.remote.IClashManager
import com.github.kr328.clash.util.withClash
import com.github.kr328.clash.utity.LoadingDialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MainActivityMainClosure5x2x2(
    private val activity: MainActivity,
) : suspend IClashManager.() -> Job {
    override suspend fun invoke(manager: IClashManager): Job {
        // Switch to global mode on the main thread and restart the service
        return CoroutineScope(Dispatchers.Main).launch {
            PreferenceManager.setModeName(TunnelState.Mode.Global.name)
            LoadingDialog.show(activity, "正在切换中...")
            val names = withClash {
                queryProxyGroupNames(activity.uiStore.proxyExcludeNotSelectable)
            }
            // The Session override is read and written back with only mode changed, and
            // startServer runs after this patch returns.
            withClash {
                val override = queryOverride(Clash.OverrideSlot.Session)
                override.mode = TunnelState.Mode.Global
                patchOverride(Clash.OverrideSlot.Session, override)
            }
            activity.startServer()
        }
    }
}
