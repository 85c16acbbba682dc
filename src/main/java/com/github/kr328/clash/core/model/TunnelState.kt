/*
 * Current routing mode from queryTunnelState. Its Mode enum is also used by overrides and by
 * UiConfiguration.
 */
package com.github.kr328.clash.core.model

data class TunnelState(val mode: Mode) : JsonParcelable() {
    enum class Mode { Direct, Global, Rule }

    companion object {
        @JvmField
        val CREATOR = JsonCreator(TunnelState::class.java)
    }
}
