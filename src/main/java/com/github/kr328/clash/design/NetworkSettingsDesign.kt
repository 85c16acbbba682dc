/*
 * Offers the three access-control choices as a radio group under a bar screen. The initially
 * checked index is mode.ordinal, and a tap sends a Request carrying AccessControlMode.values() at
 * the tapped index.
 */
package com.github.kr328.clash.design

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.github.kr328.clash.design.util.barScreen
import com.github.kr328.clash.design.util.radioGroup
import com.github.kr328.clash.service.store.AccessControlMode

// 网络：访问控制模式（与应用访问控制页勾选的应用一起用于 VPN）
class NetworkSettingsDesign(context: Context, mode: AccessControlMode) : Design<NetworkSettingsDesign.Request>(context) {
    data class Request(val mode: AccessControlMode)

    /**
     * Label order must match the enum's declaration order, because the ordinal is used both to
     * check a button and to turn the tapped index back into a mode.
     */
    val modes = context.radioGroup(
        listOf("全部应用使用 VPN", "仅已选应用使用 VPN", "已选应用之外的应用使用 VPN"), mode.ordinal
    ) { request(Request(AccessControlMode.values()[it])) }

    override val root: View = context.barScreen(LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        addView(TextView(context).apply {
            text = "访问控制模式（重新连接后生效）"
            setPadding(48, 32, 48, 0)
        })
        addView(modes)
    })
}
