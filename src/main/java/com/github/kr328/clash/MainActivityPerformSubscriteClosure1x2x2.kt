/*
 * Reads all profiles, prints the list, and deletes each one by uuid only when there are two or
 * more. With three profiles all three are removed, while a single profile stays.
 */
package com.github.kr328.clash

import com.github.kr328.clash.service.remote.IProfileManager

// Deletes every profile when more than one exists
internal class MainActivityPerformSubscriteClosure1x2x2 : suspend (IProfileManager) -> Unit {
    override suspend fun invoke(profileManager: IProfileManager) {
        val profiles = profileManager.queryAll()
        println(profiles)
        if (profiles.isEmpty() || profiles.size <= 1) return
        for (profile in profiles) {
            profileManager.delete(profile.uuid)
        }
    }
}
