/*
 * Lets the user choose a persistent proxy-mode override, or none, from a radio group, and clear
 * the override with a text button. Taps send SetMode, while patchMode updates the checked button
 * without sending a request.
 */
package com.github.kr328.clash.design

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.github.kr328.clash.core.model.TunnelState
import com.github.kr328.clash.design.util.barScreen
import com.github.kr328.clash.design.util.radioGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 覆写：持久覆写的代理模式（载入配置时生效），清除覆写
class OverrideSettingsDesign(context: Context, mode: TunnelState.Mode?) : Design<OverrideSettingsDesign.Request>(context) {
    sealed class Request {
        data class SetMode(val mode: TunnelState.Mode?) : Request()
        object Clear : Request()
    }

    /**
     * Index 0 is null, meaning no override, and the modes follow in enum order; the radio labels
     * must line up with this list. Example: a null mode checks the first button.
     */
    private val choices = listOf(null) + TunnelState.Mode.values()

    /**
     * True only while patchMode is checking a button, so that programmatic change does not echo
     * back as a SetMode request.
     */
    private var patching = false

    val modes = context.radioGroup(listOf("不覆写（使用配置文件）", "直连", "全局", "规则"), choices.indexOf(mode)) {
        // Maps the tapped index back to a mode, or to null for the first row.
        if (!patching) request(Request.SetMode(choices[it]))
    }

    val clear = TextView(context).apply {
        text = "清除覆写"
        textSize = 16f
        setPadding(48, 32, 48, 32)
        setOnClickListener { request(Request.Clear) }
    }

    override val root: View = context.barScreen(LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        addView(modes)
        addView(clear)
    })

    suspend fun patchMode(mode: TunnelState.Mode?) = withContext(Dispatchers.Main) {
        patching = true
        // Relies on the radio group's children being in the same order as choices.
        modes.check(modes.getChildAt(choices.indexOf(mode)).id)
        patching = false
    }
}
