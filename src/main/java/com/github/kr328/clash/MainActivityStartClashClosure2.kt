/*
 * Deletes every stored profile through the profile manager when two or more exist, keeping none of
 * them. With zero or one profile it does nothing.
 */
package com.github.kr328.clash

import com.github.kr328.clash.service.remote.IProfileManager

/**
 * 有多个节点时，全部删除。
 */
class MainActivityStartClashClosure2 : suspend (IProfileManager) -> Unit {

    override suspend fun invoke(manager: IProfileManager) {
        val profiles = manager.queryAll()
        if (profiles.isEmpty() || profiles.size <= 1)
            return
        for (profile in profiles){
            manager.delete(profile.uuid)
        }
    }
}
