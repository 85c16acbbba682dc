/*
 * Shows a long toast with a fixed order-failed message saying the data request failed, with no
 * details from the server.
 */
package com.github.kr328.clash.design

import com.github.kr328.clash.design.ui.ToastDuration

import kotlinx.coroutines.CoroutineScope

internal class SubmitOrderViewDesignFetchTradeInfoClosure1x2x5(
    private val design: SubmitOrderViewDesign
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        design.showToast("下单失败:请求数据失败", ToastDuration.Long)
    }
}
