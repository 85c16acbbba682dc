/*
 * A node with its latency. Type mixes protocol kinds with group kinds such as Selector and
 * URLTest, and ProxyGroup.type reuses it.
 */
package com.github.kr328.clash.core.model

// delay：最近一次测速的毫秒数，0 为未测或不通
data class Proxy(val name: String, val type: Type, val delay: Int) : JsonParcelable() {
    enum class Type {
        Direct, Reject, Shadowsocks, ShadowsocksR, Snell, Socks5, Http, Vmess, Vless, Trojan,
        Hysteria, Hysteria2, Tuic, WireGuard, Relay, Selector, Fallback, URLTest, LoadBalance, Unknown
    }

    companion object {
        @JvmField
        val CREATOR = JsonCreator(Proxy::class.java)
    }
}
