/*
 * One group's kind and nodes, returned by queryGroup and sent as JSON.
 */
package com.github.kr328.clash.core.model

// now：组当前选用的节点名
data class ProxyGroup(val type: Proxy.Type, val proxies: List<Proxy>, val now: String) : JsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = JsonCreator(ProxyGroup::class.java)
    }
}
