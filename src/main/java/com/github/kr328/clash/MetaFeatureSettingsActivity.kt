/*
 * Shows the persistent core override, refreshing it on every page start. Any design request clears
 * that override and shows the result.
 */
package com.github.kr328.clash

import com.github.kr328.clash.core.Clash
import com.github.kr328.clash.design.MetaFeatureSettingsDesign
import com.github.kr328.clash.util.withClash
import kotlinx.coroutines.isActive
import kotlinx.coroutines.selects.select

class MetaFeatureSettingsActivity : BaseActivity<MetaFeatureSettingsDesign>() {
    override suspend fun main() {
        val design = MetaFeatureSettingsDesign(this)
        setContentDesign(design)

        while (isActive) {
            select<Unit> {
                events.onReceive {
                    if (it == Event.ActivityStart) design.patchOverride(withClash { queryOverride(Clash.OverrideSlot.Persist) })
                }
                // Every request clears, whatever its type. Re-querying afterwards shows the
                // cleared state as the core reports it.
                design.requests.onReceive {
                    withClash { clearOverride(Clash.OverrideSlot.Persist) }
                    design.patchOverride(withClash { queryOverride(Clash.OverrideSlot.Persist) })
                }
            }
        }
    }
}
