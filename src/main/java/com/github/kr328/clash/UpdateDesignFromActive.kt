package com.github.kr328.clash

import com.github.kr328.clash.design.MainDesign
import com.github.kr328.clash.design.PreferenceManager
import com.github.kr328.clash.service.remote.IProfileManager

suspend fun IProfileManager.updateDesignFromActive(design: MainDesign) {
    // The profile name is set even when there is no active profile (null)
    design.setProfileName(queryActive(  )?.name)

    // The node name comes from stored preferences, not from the profile manager, and is set
    // whatever the profile query returned.
    design.setSelectNodeName(PreferenceManager.getSelectnodeName())
}
