/*
 * Shows a long order-failed toast that includes the message from the submit response. The
 * constructor holds that response so the block passed to withContext can read it.
 */
package com.github.kr328.clash.design

import com.github.kr328.clash.design.ui.ToastDuration
import com.github.kr328.clash.network.SubmitOrderResponse
import kotlinx.coroutines.CoroutineScope

class ConfigOrderDesignSubmitOrderClosure4x2(
    private val design: ConfigOrderDesign,
    private val submitResponse: SubmitOrderResponse
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        design.showToast("下单失败:${submitResponse.message}",ToastDuration.Long)
    }
}
