/*
 * Suspend block that returns the activity's own version name, read from its package info with
 * flags 0.
 */
package com.github.kr328.clash

import kotlinx.coroutines.CoroutineScope

class MainActivityQueryAppVersionNameClosure2(
    private val activity: MainActivity
) : suspend (CoroutineScope) -> String {

    override suspend fun invoke(scope: CoroutineScope): String {
        return activity.packageManager.getPackageInfo(activity.packageName, 0).versionName
    }
}
