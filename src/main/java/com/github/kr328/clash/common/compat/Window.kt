/*
 * Window extensions for system bars and force-dark. Each one checks the running API level and does
 * nothing on versions that lack the setting.
 */
package com.github.kr328.clash.common.compat

import android.os.Build
import android.view.View
import android.view.Window
import androidx.core.view.WindowCompat

fun Window.setAllowForceDarkCompat(allow: Boolean) {
    // isForceDarkAllowed exists from Android Q onward.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        decorView.isForceDarkAllowed = allow
    }
}

// 内容延伸到状态栏和导航栏下面，由 Surface 的 insets 让出系统栏的位置
fun Window.setSystemBarsTranslucentCompat(translucent: Boolean) {
    WindowCompat.setDecorFitsSystemWindows(this, !translucent)
}

@Suppress("DEPRECATION")
private fun Window.setSystemUiFlag(flag: Int, enabled: Boolean) {
    val flags = decorView.systemUiVisibility
    // Only the given bit changes: enabled ORs it in, disabled ANDs with its inverse, so the other
    // visibility flags survive.
    decorView.systemUiVisibility = if (enabled) flags or flag else flags and flag.inv()
}

fun Window.setLightStatusBarsCompat(light: Boolean) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        setSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light)
    }
}

fun Window.setLightNavigationBarCompat(light: Boolean) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        setSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light)
    }
}
