/*
 * Suspend lambda object that, when run in a coroutine scope, asks the design to fetch trade info
 * for the trade number it holds.
 */
package com.github.kr328.clash.design

import kotlinx.coroutines.CoroutineScope

internal class SubmitOrderViewDesignCheckPaymentResultClosure1x3(
    private val design: SubmitOrderViewDesign,
    private val tradeNo: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        design.fetchTradeInfo(tradeNo)
    }
}
