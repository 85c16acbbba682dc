/*
 * Edits the persistent core override. The current mode is read before the design is built. A
 * SetMode request updates only the mode, and Clear empties the persistent override and resets the
 * mode shown in the design.
 */
package com.github.kr328.clash

import com.github.kr328.clash.core.Clash
import com.github.kr328.clash.design.OverrideSettingsDesign
import com.github.kr328.clash.util.withClash
import kotlinx.coroutines.isActive
import kotlinx.coroutines.selects.select

// 覆写：改的是持久覆写，服务载入配置时与本次会话的覆写合并后交给内核
class OverrideSettingsActivity : BaseActivity<OverrideSettingsDesign>() {
    override suspend fun main() {
        // Read before the design exists, because the design is built with this mode.
        val mode = withClash { queryOverride(Clash.OverrideSlot.Persist) }.mode
        val design = OverrideSettingsDesign(this, mode)
        setContentDesign(design)

        while (isActive) {
            select<Unit> {
                events.onReceive {}
                design.requests.onReceive {
                    when (it) {
                        is OverrideSettingsDesign.Request.SetMode -> withClash {
                            // Read, change, write back, so fields other than mode in the
                            // persistent override are kept.
                            val override = queryOverride(Clash.OverrideSlot.Persist)
                            override.mode = it.mode
                            patchOverride(Clash.OverrideSlot.Persist, override)
                        }
                        OverrideSettingsDesign.Request.Clear -> {
                            withClash { clearOverride(Clash.OverrideSlot.Persist) }
                            // null resets the shown mode to match the cleared override.
                            design.patchMode(null)
                        }
                    }
                }
            }
        }
    }
}
