/*
 * Wraps IProfileManager.queryActive as a suspend function value and returns the active profile, or
 * null, that it reports.
 */
package com.github.kr328.clash

import com.github.kr328.clash.service.model.Profile
import com.github.kr328.clash.service.remote.IProfileManager

internal class MainActivityStartClashActiveProfileClosure : suspend (IProfileManager) -> Profile? {
    override suspend fun invoke(manager: IProfileManager): Profile? {
        return manager.queryActive()
    }
}
