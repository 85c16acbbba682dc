/*
 * Shows a long toast that puts a fixed prefix before the server's message for the checkout
 * request; string concatenation turns a null message into the text "null".
 */
package com.github.kr328.clash.design

import com.github.kr328.clash.design.ui.ToastDuration
import com.github.kr328.clash.network.PublicResponse
import kotlinx.coroutines.CoroutineScope

internal class SubmitOrderViewDesignRequestClosure1x2x4(
    private val design: SubmitOrderViewDesign,
    private val submitResponse: PublicResponse,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        design.showToast("结算请求失败:" + submitResponse.message, ToastDuration.Long)
    }
}
