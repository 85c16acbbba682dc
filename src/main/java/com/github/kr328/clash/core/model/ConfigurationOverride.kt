/*
 * Holds a single optional mode, sent across Binder as JSON through JsonCreator.
 */
package com.github.kr328.clash.core.model

// 覆写配置中的设置；null 为不覆写
data class ConfigurationOverride(var mode: TunnelState.Mode? = null) : JsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = JsonCreator(ConfigurationOverride::class.java)
    }
}
