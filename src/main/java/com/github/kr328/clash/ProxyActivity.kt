/*
 * Shows the proxy groups of the current configuration and the nodes of the group the design has
 * chosen. Events that load or change the profile, or stop the engine, reload both. Requests select
 * a node, run a health check on the group or reload. A successful selection stores the node name
 * through PreferenceManager, and an Exception from any request becomes a toast.
 */
package com.github.kr328.clash

import com.github.kr328.clash.core.model.ProxySort
import com.github.kr328.clash.design.PreferenceManager
import com.github.kr328.clash.design.ProxyDesign
import com.github.kr328.clash.design.ui.ToastDuration
import com.github.kr328.clash.util.withClash
import kotlinx.coroutines.isActive
import kotlinx.coroutines.selects.select

// 节点选择：当前配置的策略组与节点；选中的节点名存进 PreferenceManager，主页显示它
class ProxyActivity : BaseActivity<ProxyDesign>() {
    override suspend fun main() {
        // Initialised before the loop, so setSelectnodeName is usable when the first Select
        // arrives.
        PreferenceManager.init(this)
        val design = ProxyDesign(this)
        setContentDesign(design)

        reload(design)

        while (isActive) {
            select<Unit> {
                events.onReceive {
                    when (it) {
                        Event.ProfileLoaded, Event.ProfileChanged, Event.ClashStop -> reload(design)
                        else -> Unit
                    }
                }
                design.requests.onReceive {
                    try {
                        when (it) {
                            ProxyDesign.Request.Reload -> reload(design)
                            is ProxyDesign.Request.Select -> {
                                // The name is stored only when the engine accepts the selection.
                                // Reload runs in both cases, so the list shows what the group
                                // really uses.
                                if (withClash { patchSelector(it.group, it.name) }) {
                                    PreferenceManager.setSelectnodeName(it.name)
                                } else {
                                    design.showToast("选择节点失败", ToastDuration.Long)
                                }
                                reload(design)
                            }
                            ProxyDesign.Request.UrlTest -> {
                                design.setUrlTesting(true)
                                // setUrlTesting(false) sits in finally, so the testing state
                                // clears even if group is null or healthCheck throws. The
                                // exception then reaches the outer catch, and the reload after it
                                // is skipped.
                                try {
                                    withClash { healthCheck(design.group!!) }
                                } finally {
                                    design.setUrlTesting(false)
                                }
                                reload(design)
                            }
                        }
                    } catch (e: Exception) {
                        design.showToast(e.message ?: "操作失败", ToastDuration.Long)
                    }
                }
            }
        }
    }

    private suspend fun reload(design: ProxyDesign) {
        // Group names are patched before design.group is read. With no group chosen, the node list
        // is left as it is.
        design.patchGroups(withClash { queryProxyGroupNames(false) })
        val group = design.group ?: return
        design.patchGroup(withClash { queryProxyGroup(group, ProxySort.Default) })
    }
}
