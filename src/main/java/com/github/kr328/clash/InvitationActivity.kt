/*
 * Initialises the preference store, builds and shows the invitation screen, and then calls the
 * design's requestdataDisible once.
 */
package com.github.kr328.clash

import com.github.kr328.clash.design.InvitationDesign
import com.github.kr328.clash.design.PreferenceManager

class InvitationActivity : BaseActivity<InvitationDesign>() {
    override suspend fun main() {
        PreferenceManager.init(this)

        val design = InvitationDesign(this)
        setContentDesign(design)
        design.requestdataDisible()
    }
}
