/*
 * Activates the profile through the activity, and only after that passes the captured fetch status
 * to the update callback.
 */
package com.github.kr328.clash

import com.github.kr328.clash.core.model.FetchStatus
import kotlinx.coroutines.CoroutineScope

class MainActivityStartClashClosure3x1x1x1x1x1(
    private val activity: MainActivity,
    private val updateStatus: suspend (FetchStatus) -> Unit,
    private val status: FetchStatus
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.activateProfile()
        updateStatus(status)
    }
}
