/*
 * Home screen that shows running state, mode, profile name, selected node and traffic through data
 * binding, and turns mode buttons, tab taps and popup-menu choices into Request values sent with
 * request. Traffic comes in as one packed Long: the high half feeds upload and the low half feeds
 * download, and both halves are kept in fields so the combined traffic text stays current
 * whichever setter ran last. The mode lists are index-aligned, so index 0 is direct, 1 global and
 * 2 rule throughout.
 */
package com.github.kr328.clash.design

import android.content.Context
import android.view.Menu
import android.view.View
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.github.kr328.clash.design.databinding.DesignMainBinding
import com.github.kr328.clash.design.util.layoutInflater
import com.github.kr328.clash.design.util.root
import com.github.kr328.clash.design.util.toBytesString
import com.google.android.material.tabs.TabLayout

// 主页：连接开关、状态、配置名、节点、流量与代理模式；底部标签为其他页面的入口
class MainDesign(context: Context) : Design<MainDesign.Request>(context) {
    enum class Request {
        ToggleStatus,
        OpenProxy,
        OpenProfiles,
        OpenProviders,
        OpenLogs,
        OpenSettings,
        OpenHelp,
        OpenAbout,
        OpenSettingsDIY,
        OpenSettingsKEFU,
        OpenModeDirect,
        OpenModeGlobal,
        OpenModeRule,
        OpenModeMenu,
        OpenChangeMode,
        OpenModeSheet,
    }

    private val binding = DesignMainBinding.inflate(context.layoutInflater, context.root, false)

    override val root: View
        get() = binding.root

    /**
     * Same order as modeNames; OpenModeMenu uses a menu item's id as the index into this list.
     */
    private val modeRequests = listOf(Request.OpenModeDirect, Request.OpenModeGlobal, Request.OpenModeRule)
    private val modeNames = listOf("直连", "全局", "规则")
    /**
     * List order is the tab order; a tab's position indexes this list to find its request.
     */
    private val menu = listOf(
        "配置" to Request.OpenProfiles, "提供者" to Request.OpenProviders, "日志" to Request.OpenLogs,
        "设置" to Request.OpenSettings, "帮助" to Request.OpenHelp, "关于" to Request.OpenAbout,
    )
    /**
     * Byte counts kept so showTraffic can print both values when only one of them changes.
     */
    private var upload = 0L
    private var download = 0L

    init {
        binding.self = this
        binding.modeSelectionbutton1.setOnClickListener { request(Request.OpenModeDirect) }
        binding.modeSelectionbutton2.setOnClickListener { request(Request.OpenModeGlobal) }
        binding.modeSelectionbutton3.setOnClickListener { request(Request.OpenModeRule) }
        binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        // Tabs are added unselected and before the listener exists, so building the bar sends no
        // request.
        menu.forEach { binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it.first), false) }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = request(menu[tab.position].second)
            // Reselection also sends the request, so tapping the current tab again reopens its
            // page.
            override fun onTabReselected(tab: TabLayout.Tab) = request(menu[tab.position].second)
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
        })
    }

    fun setClashRunning(running: Boolean) {
        binding.clashRunning = running
    }

    // mode 为 TunnelState.Mode 的名字（Direct、Global、Rule）
    fun setMode(mode: String) {
        // Unknown names give -1, so the label shows the raw string and View.NO_ID is passed to
        // check. Example: "Rule" gives index 2, label "模式：规则", and the third button checked.
        val index = listOf("Direct", "Global", "Rule").indexOf(mode)
        binding.mode = "模式：" + (modeNames.getOrNull(index) ?: mode)
        binding.modeSelection.check(
            listOf(binding.modeSelectionbutton1, binding.modeSelectionbutton2, binding.modeSelectionbutton3)
                .getOrNull(index)?.id ?: View.NO_ID
        )
    }

    fun setHasProviders(has: Boolean) {
        binding.hasProviders = has
    }

    fun setProfileName(name: String?) {
        binding.profileName = name
        // Also writes the text view directly; if the layout has no such view, findViewById returns
        // null and this step is skipped.
        binding.root.findViewById<TextView>(R.id.profile_name_text)?.text = "配置：" + (name ?: "无")
    }

    fun setSelectNodeName(name: String?) {
        binding.selectnodeName = name
    }

    // 流量合计：高 32 位为上传、低 32 位为下载（以 KB 计）
    fun setUploadedSeep(total: Long) {
        // Example: total = (3L shl 32) or 5L gives upload 3 × 1024 = 3072 bytes, and the same
        // value passed to setDownloadedSeep gives 5 × 1024 = 5120.
        upload = (total ushr 32) * 1024
        binding.uploadedseed = upload.toBytesString()
        showTraffic()
    }

    fun setDownloadedSeep(total: Long) {
        // The mask keeps the low 32 bits as an unsigned count, so a low half of 0xFFFFFFFF stays
        // positive.
        download = (total and 0xFFFFFFFFL) * 1024
        binding.downloadseed = download.toBytesString()
        showTraffic()
    }

    private fun showTraffic() {
        // Reads both stored fields, so the text shows the latest upload and download together.
        binding.root.findViewById<TextView>(R.id.traffic_text)?.text =
            "上传 ${upload.toBytesString()}  下载 ${download.toBytesString()}"
    }

    fun showAbout(versionName: String) {
        AlertDialog.Builder(context)
            .setTitle("关于")
            .setMessage("版本 $versionName")
            .setPositiveButton("确定", null)
            .show()
    }

    fun OpenModeMenu() {
        PopupMenu(context, binding.trafficStats).apply {
            // Inside apply, menu is the popup's own Menu, not the tab list; each item's id is its
            // index in modeNames.
            modeNames.forEachIndexed { index, name -> menu.add(Menu.NONE, index, index, name) }
            // Returning true marks the click as handled.
            setOnMenuItemClickListener { request(modeRequests[it.itemId]); true }
            show()
        }
    }

    fun OpenModeSheet() {
        // Toggles between VISIBLE and GONE; a sheet that is INVISIBLE counts as hidden and becomes
        // VISIBLE.
        binding.linearLayoutMode.visibility =
            if (binding.linearLayoutMode.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }
}
