/*
 * Deletes every profile the manager returns, printing the whole list first and then each deleted
 * profile's uuid, name and source.
 */
package com.github.kr328.clash

import com.github.kr328.clash.service.remote.IProfileManager

class MainActivityMainClosure2 : suspend IProfileManager.() -> Unit {
    override suspend fun invoke(manager: IProfileManager) {
        val all = manager.queryAll()
        println(all)
        all.forEach {
            manager.delete(it.uuid)
            println("Deleted ${it.uuid} ${it.name}: ${it.source}")
        }
    }
}
