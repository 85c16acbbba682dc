/*
 * Switches the tunnel to Direct mode by saving the mode name in PreferenceManager and writing it
 * into the Session override slot.
 */
package com.github.kr328.clash

import com.github.kr328.clash.core.Clash
import com.github.kr328.clash.core.model.TunnelState
import com.github.kr328.clash.design.PreferenceManager
import com.github.kr328.clash.service.remote.IClashManager

class MainActivityMainClosure5x2x1 : suspend IClashManager.() -> Unit {
    override suspend fun invoke(manager: IClashManager) {
        PreferenceManager.setModeName(TunnelState.Mode.Direct.name)
        // The current Session override is read first so the patch sends back its other fields as
        // queried, with only mode changed.
        val override = manager.queryOverride(Clash.OverrideSlot.Session)
        override.mode = TunnelState.Mode.Direct
        manager.patchOverride(Clash.OverrideSlot.Session, override)
    }
}
