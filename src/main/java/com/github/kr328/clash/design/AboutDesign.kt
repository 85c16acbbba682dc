/*
 * Design for the about page. It inflates its layout, exposes it as root and sets itself as the
 * binding's self variable. setVersion puts fixed text in front of the version string.
 */
package com.github.kr328.clash.design

import android.content.Context
import android.view.View
import com.github.kr328.clash.design.databinding.ActivityAboutBinding
import com.github.kr328.clash.design.util.layoutInflater
import com.github.kr328.clash.design.util.root

// 关于页（activity_about）：版本号，检查更新、官网、用户协议、隐私政策
class AboutDesign(context: Context) : Design<AboutDesign.Request>(context) {
    enum class Request {
        CheckUpdate, OpenWebsite, OpenUserAgreement, OpenPrivacyPolicy
    }

    private val binding = ActivityAboutBinding
        .inflate(context.layoutInflater, context.root, false)

    override val root: View
        get() = binding.root

    fun setVersion(version: String) {
        binding.aboutVersion.text = "版本 $version"
    }

    init {
        binding.self = this
    }
}
