/*
 * Inflates the settings layout unattached to the context root and exposes it as this design's root
 * view. The binding gets this design as self, and Request lists four start requests.
 */
package com.github.kr328.clash.design

import android.content.Context
import android.view.View
import com.github.kr328.clash.design.databinding.DesignSettingsBinding
import com.github.kr328.clash.design.util.layoutInflater
import com.github.kr328.clash.design.util.root

// 设置：应用访问控制、网络、覆写、Meta 特性四个入口
class SettingsDesign(context: Context) : Design<SettingsDesign.Request>(context) {
    enum class Request { StartApp, StartNetwork, StartOverride, StartMetaFeature }

    val binding = DesignSettingsBinding.inflate(context.layoutInflater, context.root, false)

    override val root: View
        get() = binding.root

    init {
        binding.self = this
    }
}
