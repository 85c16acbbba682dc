/*
 * Declares the engine API the app calls. Clash implements it by delegating every ClashEngine call
 * to stubs.clash.Engine, so callers use Clash directly. The nested enum names the two override
 * slots.
 */
package com.github.kr328.clash.core

import com.github.kr328.clash.core.model.ConfigurationOverride
import com.github.kr328.clash.core.model.FetchStatus
import com.github.kr328.clash.core.model.LogMessage
import com.github.kr328.clash.core.model.Provider
import com.github.kr328.clash.core.model.ProviderList
import com.github.kr328.clash.core.model.ProxyGroup
import com.github.kr328.clash.core.model.ProxySort
import com.github.kr328.clash.core.model.TunnelState
import com.github.kr328.clash.core.model.UiConfiguration
import java.io.File

// 服务对 Clash 内核的调用。内核本是原生库，这里由 stubs/clash 的替身实现（见 README）
interface ClashEngine {
    // 下载 url 的配置，校验后写入 dir/config.yaml 并下载其中的 HTTP 提供者；返回 subscription-userinfo 头
    fun fetch(dir: File, url: String, report: (FetchStatus) -> Unit): String?

    fun load(dir: File)
    fun unload()
    fun applyOverride(override: ConfigurationOverride)

    fun queryTunnelState(): TunnelState
    // 流量合计：高 32 位为上传、低 32 位为下载（KB）
    fun queryTrafficTotal(): Long
    fun queryGroupNames(excludeNotSelectable: Boolean): List<String>
    fun queryGroup(name: String, sort: ProxySort): ProxyGroup
    fun queryConfiguration(): UiConfiguration
    fun queryProviders(): ProviderList

    /**
     * Returns false when the engine does not accept the node; ProxyActivity then shows a toast and
     * stores nothing.
     */
    fun patchSelector(group: String, name: String): Boolean
    fun healthCheck(group: String)
    fun updateProvider(type: Provider.Type, name: String)

    fun setLogObserver(observer: ((LogMessage) -> Unit)?)
}

object Clash : ClashEngine by stubs.clash.Engine {
    // 覆写的两份：Persist 为设置页的，Session 为本次使用中临时改的（如主页切换的模式），后者优先
    enum class OverrideSlot { Persist, Session }
}
