/*
 * Delegates to AppUpdateChecker.check for the given activity, passing false as the second
 * argument.
 */
package com.github.kr328.clash

import android.app.Activity

suspend fun checkAppUpdate(activity: Activity) {
    AppUpdateChecker.check(activity, false)
}
