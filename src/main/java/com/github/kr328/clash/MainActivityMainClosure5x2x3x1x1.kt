/*
 * Sets the Session override's tunnel mode to Rule by reading the current override and patching it
 * back; the mode name in PreferenceManager is not changed here.
 */
package com.github.kr328.clash

import com.github.kr328.clash.core.Clash
import com.github.kr328.clash.core.model.TunnelState
import com.github.kr328.clash.service.remote.IClashManager

class MainActivityMainClosure5x2x3x1x1 : suspend IClashManager.() -> Unit {
    override suspend fun invoke(manager: IClashManager) {
        val override = manager.queryOverride(Clash.OverrideSlot.Session)
        override.mode = TunnelState.Mode.Rule
        manager.patchOverride(Clash.OverrideSlot.Session, override)
    }
}
