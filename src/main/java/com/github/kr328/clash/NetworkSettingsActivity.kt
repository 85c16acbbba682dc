/*
 * Shows the stored access-control mode and writes each mode the user picks straight back to the
 * service store.
 */
package com.github.kr328.clash

import com.github.kr328.clash.design.NetworkSettingsDesign
import com.github.kr328.clash.service.store.ServiceStore
import kotlinx.coroutines.isActive
import kotlinx.coroutines.selects.select

class NetworkSettingsActivity : BaseActivity<NetworkSettingsDesign>() {
    override suspend fun main() {
        val store = ServiceStore(this)
        val design = NetworkSettingsDesign(this, store.accessControlMode)
        setContentDesign(design)

        while (isActive) {
            select<Unit> {
                events.onReceive {}
                // Written as soon as it is chosen; there is no separate save step.
                design.requests.onReceive { store.accessControlMode = it.mode }
            }
        }
    }
}
