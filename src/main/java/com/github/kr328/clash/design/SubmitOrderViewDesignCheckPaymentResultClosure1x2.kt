/*
 * Suspend lambda object that, when run in a coroutine scope, shows a long toast telling the user
 * the payment succeeded.
 */
package com.github.kr328.clash.design

import com.github.kr328.clash.design.ui.ToastDuration

import kotlinx.coroutines.CoroutineScope

internal class SubmitOrderViewDesignCheckPaymentResultClosure1x2(
    private val design: SubmitOrderViewDesign
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        design.showToast("支付成功", ToastDuration.Long)
    }
}
