/*
 * Suspend function value that returns the uuid of the profile captured at construction, whatever
 * manager it is given.
 */
package com.github.kr328.clash

import com.github.kr328.clash.service.model.Profile
import com.github.kr328.clash.service.remote.IProfileManager
import java.util.UUID

internal class MainActivityStartClashClosure4(
    private val activeProfile: Profile
) : suspend (IProfileManager) -> UUID {
    override suspend fun invoke(manager: IProfileManager): UUID {
        return activeProfile.uuid
    }
}
