/*
 * Settings hub: each request from SettingsDesign opens the matching settings activity through an
 * explicit intent built from its class.
 */
package com.github.kr328.clash

import com.github.kr328.clash.common.util.intent
import com.github.kr328.clash.design.SettingsDesign
import kotlinx.coroutines.isActive
import kotlinx.coroutines.selects.select

class SettingsActivity : BaseActivity<SettingsDesign>() {
    override suspend fun main() {
        val design = SettingsDesign(this)
        setContentDesign(design)

        while (isActive) {
            select<Unit> {
                // Events are taken off the channel and dropped.
                events.onReceive {}
                design.requests.onReceive {
                    // The when is an expression with no else, so it must cover every request; a
                    // new request kind does not compile until it is mapped here.
                    val target = when (it) {
                        SettingsDesign.Request.StartApp -> AppSettingsActivity::class
                        SettingsDesign.Request.StartNetwork -> NetworkSettingsActivity::class
                        SettingsDesign.Request.StartOverride -> OverrideSettingsActivity::class
                        SettingsDesign.Request.StartMetaFeature -> MetaFeatureSettingsActivity::class
                    }
                    startActivity(target.intent)
                }
            }
        }
    }
}
