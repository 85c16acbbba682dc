/*
 * Activates whichever profile queryAll lists first; first() throws NoSuchElementException if no
 * profiles exist.
 */
package com.github.kr328.clash

import com.github.kr328.clash.service.remote.IProfileManager

suspend fun IProfileManager.activateFirstProfile() {
    queryAll().first().let { profile ->
        setActive(profile)
    }
}
