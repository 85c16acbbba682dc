/*
 * Lists the providers of the loaded configuration and lets the user refresh them. reload builds a
 * fresh ProviderState for each provider the engine reports. Profile-load and stop events rebuild
 * the list, while returning to the activity only refreshes the elapsed times. update marks a state
 * as updating, asks the engine to refresh that provider, then reads its new timestamp back.
 */
package com.github.kr328.clash

import com.github.kr328.clash.core.model.Provider
import com.github.kr328.clash.design.ProvidersDesign
import com.github.kr328.clash.design.model.ProviderState
import com.github.kr328.clash.design.ui.ToastDuration
import com.github.kr328.clash.util.withClash
import kotlinx.coroutines.isActive
import kotlinx.coroutines.selects.select

// 已载入配置的提供者；HTTP 提供者可更新
class ProvidersActivity : BaseActivity<ProvidersDesign>() {
    override suspend fun main() {
        val design = ProvidersDesign(this)
        setContentDesign(design)

        // Loaded once before the loop, because ActivityStart only refreshes the times and never
        // fetches.
        reload(design)

        while (isActive) {
            select<Unit> {
                events.onReceive {
                    when (it) {
                        Event.ProfileLoaded, Event.ClashStop -> reload(design)
                        Event.ActivityStart -> design.updateElapsed()
                        else -> Unit
                    }
                }
                design.requests.onReceive {
                    when (it) {
                        ProvidersDesign.Request.UpdateAll ->
                            design.states.filter { s -> s.provider.vehicleType == Provider.VehicleType.HTTP }.forEach { s -> update(design, s) }
                        is ProvidersDesign.Request.Update -> update(design, it.state)
                    }
                }
            }
        }
    }

    private suspend fun reload(design: ProvidersDesign) {
        // Each state starts from the provider's own updatedAt with updating false.
        design.patchProviders(withClash { fetchProviders() }.map { ProviderState(it, it.updatedAt, false) })
    }

    private suspend fun update(design: ProvidersDesign, state: ProviderState) {
        // Cleared in finally, so a failed update never leaves the row marked as updating.
        state.updating = true
        try {
            val provider = state.provider
            withClash { updateProvider(provider.type, provider.name) }
            // All providers are fetched again and this one is found by type and name together. If
            // it is no longer listed, the current wall-clock time is used instead.
            state.updatedAt = withClash { fetchProviders() }.find { it.type == provider.type && it.name == provider.name }?.updatedAt
                ?: System.currentTimeMillis()
            design.updateElapsed()
        } catch (e: Exception) {
            design.showToast(e.message ?: "更新失败", ToastDuration.Long)
        } finally {
            state.updating = false
        }
    }
}
