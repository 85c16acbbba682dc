/*
 * When run in a coroutine scope, shows a long toast that puts the error response's message after a
 * fixed order-request-failed prefix.
 */
package com.github.kr328.clash.design

import com.github.kr328.clash.design.ui.ToastDuration
import com.github.kr328.clash.network.PublicResponse

import kotlinx.coroutines.CoroutineScope

internal class SubmitOrderViewDesignFetchTradeInfoClosure1x2x4(
    private val design: SubmitOrderViewDesign,
    private val errorResponse: PublicResponse
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        design.showToast("订单请求失败:" + errorResponse.message, ToastDuration.Long)
    }
}
