/*
 * Returned by queryConfiguration; it holds only the mode and is sent as JSON.
 */
package com.github.kr328.clash.core.model

// 已载入配置本身的设置（不含覆写）
data class UiConfiguration(val mode: TunnelState.Mode) : JsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = JsonCreator(UiConfiguration::class.java)
    }
}
