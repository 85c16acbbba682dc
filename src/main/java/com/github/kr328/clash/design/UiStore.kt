/*
 * Keeps UI-only flags in the private "ui" preferences file. The property reads its key with a
 * default of false and writes through apply, which saves in the background.
 */
package com.github.kr328.clash.design

import android.content.Context

// 界面设置（与服务的设置分开保存）
class UiStore(context: Context) {
    private val prefs = context.getSharedPreferences("ui", Context.MODE_PRIVATE)

    // 代理组列表是否排除不能手动选择的组
    var proxyExcludeNotSelectable: Boolean
        get() = prefs.getBoolean("proxy_exclude_not_selectable", false)
        set(value) = prefs.edit().putBoolean("proxy_exclude_not_selectable", value).apply()
}
