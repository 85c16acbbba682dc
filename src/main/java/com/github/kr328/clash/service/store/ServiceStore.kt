package com.github.kr328.clash.service.store

import android.content.Context

// 访问控制：全部应用、仅已选应用、已选应用之外
enum class AccessControlMode { AcceptAll, AcceptSelected, DenySelected }

// VPN 服务读取的设置（应用访问控制页与网络页写入）
class ServiceStore(context: Context) {
    private val prefs = context.getSharedPreferences("service", Context.MODE_PRIVATE)

    var accessControlMode: AccessControlMode
        get() = prefs.getString(KEY_MODE, null)?.let(AccessControlMode::valueOf) ?: AccessControlMode.AcceptAll
        set(value) = prefs.edit().putString(KEY_MODE, value.name).apply()

    var accessControlPackages: Set<String>
        get() = prefs.getStringSet(KEY_PACKAGES, null)?.toSet() ?: emptySet()
        set(value) = prefs.edit().putStringSet(KEY_PACKAGES, value).apply()

    private companion object {
        const val KEY_MODE = "access_control_mode"
        const val KEY_PACKAGES = "access_control_packages"
    }
}
