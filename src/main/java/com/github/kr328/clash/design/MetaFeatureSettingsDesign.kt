/*
 * Shows the proxy mode of a configuration override as one line of text, placed in the layout's
 * content container. patchOverride can be called from any coroutine since it updates on the main
 * thread. Clearing goes through a confirmation dialog, and only its confirm callback sends
 * ClearAll.
 */
package com.github.kr328.clash.design

import android.content.Context
import android.view.View
import android.widget.TextView
import com.github.kr328.clash.core.model.ConfigurationOverride
import com.github.kr328.clash.core.model.TunnelState
import com.github.kr328.clash.design.databinding.DesignSettingsMetaFeatureBinding
import com.github.kr328.clash.design.util.layoutInflater
import com.github.kr328.clash.design.util.root
import com.github.kr328.clash.design.util.showCustomDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Meta 特性：持久覆写中的内容；清除前先确认
class MetaFeatureSettingsDesign(context: Context) : Design<MetaFeatureSettingsDesign.Request>(context) {
    enum class Request { ClearAll }

    val binding = DesignSettingsMetaFeatureBinding.inflate(context.layoutInflater, context.root, false)

    override val root: View
        get() = binding.root

    val summary = TextView(context).apply {
        setPadding(48, 32, 48, 32)
        textSize = 16f
    }

    init {
        binding.self = this
        // The summary is created in code and added here, after binding.self is set.
        binding.content.addView(summary)
    }

    suspend fun patchOverride(override: ConfigurationOverride) = withContext(Dispatchers.Main) {
        // The when covers null and every mode, so no fallback branch is needed.
        summary.text = when (override.mode) {
            null -> "没有覆写设置"
            TunnelState.Mode.Direct -> "代理模式：直连"
            TunnelState.Mode.Global -> "代理模式：全局"
            TunnelState.Mode.Rule -> "代理模式：规则"
        }
    }

    fun requestClear() {
        // The cancel callback does nothing, so dismissing sends no request.
        showCustomDialog(context, "清除覆写", "确定清除全部覆写设置吗？", "确定", "取消", { request(Request.ClearAll) }, {})
    }
}
