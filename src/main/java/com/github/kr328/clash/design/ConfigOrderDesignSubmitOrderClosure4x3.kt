/*
 * Shows a long order-failed toast with a fixed text, because there is no server message to report.
 */
package com.github.kr328.clash.design

import com.github.kr328.clash.design.ui.ToastDuration
import kotlinx.coroutines.CoroutineScope

class ConfigOrderDesignSubmitOrderClosure4x3(private val design: ConfigOrderDesign) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        design.showToast("下单失败:请求数据失败",ToastDuration.Long)
    }
}
