/*
 * Reports a failed initialization by hiding the loading dialog first, then showing a one-button
 * notice asking to check the configuration.
 */
package com.github.kr328.clash

import com.github.kr328.clash.utity.LoadingDialog

fun MainActivity.showConfigError() {
    LoadingDialog.hide()
    com.github.kr328.clash.design.util.showCustomDialog(
        this, "提示", "初始化失败，请检查配置是否正确",
        "确定", "", {}, {})
}
