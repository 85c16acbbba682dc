/*
 * Serves kernel queries and commands for the remote interface, passing most calls straight to
 * Clash. Overrides live in one JSON file per slot under filesDir. Patching or clearing a slot
 * rewrites or deletes that file, then merges every slot again and applies the result, so the
 * kernel receives both slots together. Health checks and provider updates run on the IO dispatcher
 * because they block.
 */
package com.github.kr328.clash.service

import android.content.Context
import com.github.kr328.clash.core.Clash
import com.github.kr328.clash.core.model.ConfigurationOverride
import com.github.kr328.clash.core.model.Provider
import com.github.kr328.clash.core.model.ProxySort
import com.github.kr328.clash.service.remote.IClashManager
import com.github.kr328.clash.service.remote.ILogObserver
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

// 经内核回答查询；两份覆写各存一个文件，改动即交给内核
class ClashManager(private val context: Context) : IClashManager {
    override fun queryTunnelState() = Clash.queryTunnelState()

    override fun queryTrafficTotal() = Clash.queryTrafficTotal()

    override fun queryProxyGroupNames(excludeNotSelectable: Boolean) = Clash.queryGroupNames(excludeNotSelectable)

    override fun queryProxyGroup(name: String, proxySort: ProxySort) = Clash.queryGroup(name, proxySort)

    override fun queryConfiguration() = Clash.queryConfiguration()

    override fun queryProviders() = Clash.queryProviders()

    override fun patchSelector(group: String, name: String) = Clash.patchSelector(group, name)

    override suspend fun healthCheck(group: String) = withContext(Dispatchers.IO) { Clash.healthCheck(group) }

    override suspend fun updateProvider(type: Provider.Type, name: String) =
        withContext(Dispatchers.IO) { Clash.updateProvider(type, name) }

    override fun queryOverride(slot: Clash.OverrideSlot) = context.readOverride(slot)

    override fun patchOverride(slot: Clash.OverrideSlot, configuration: ConfigurationOverride) {
        context.overrideFile(slot).writeText(gson.toJson(configuration))
        Clash.applyOverride(context.mergedOverride())
        // 覆写已载入内核：与重新载入配置一样告诉应用（主页随之刷新模式）
        context.sendBroadcastSelf(Intents.ACTION_PROFILE_LOADED)
    }

    override fun clearOverride(slot: Clash.OverrideSlot) {
        // Unlike patchOverride, clearing reapplies the merged override without broadcasting
        // PROFILE_LOADED.
        context.overrideFile(slot).delete()
        Clash.applyOverride(context.mergedOverride())
    }

    /**
     * The observer's newItem goes to the kernel as a function reference; a null observer is passed
     * on as null.
     */
    override fun setLogObserver(observer: ILogObserver?) = Clash.setLogObserver(observer?.let { it::newItem })
}

private val gson = Gson()

/**
 * Slot names are lowercased, so a slot named Session maps to override_session.json.
 */
private fun Context.overrideFile(slot: Clash.OverrideSlot) = File(filesDir, "override_${slot.name.lowercase()}.json")

/**
 * A missing file reads as a default ConfigurationOverride, so an unset slot adds nothing beyond
 * its defaults.
 */
private fun Context.readOverride(slot: Clash.OverrideSlot): ConfigurationOverride =
    overrideFile(slot).takeIf { it.exists() }?.let { gson.fromJson(it.readText(), ConfigurationOverride::class.java) }
        ?: ConfigurationOverride()

// 两份覆写合在一起，Session 的设置优先
internal fun Context.mergedOverride(): ConfigurationOverride {
    val merged = JsonObject()
    for (slot in Clash.OverrideSlot.values()) {
        // Slots merge in enum order, and later keys replace earlier ones. Gson leaves out null
        // fields by default, so a slot overrides only the fields it actually sets.
        gson.toJsonTree(readOverride(slot)).asJsonObject.entrySet().forEach { (key, value) -> merged.add(key, value) }
    }
    return gson.fromJson(merged, ConfigurationOverride::class.java)
}
