package com.github.kr328.clash.design

import com.github.kr328.clash.network.QueryOrderResponse
import com.github.kr328.clash.utity.LoadingDialog

import kotlinx.coroutines.CoroutineScope

import retrofit2.Response

/**
 * Runs once an order-detail response is in hand: it fills the design from the body's data, hides
 * the loading dialog, then empties the container.
 */
internal class SubmitOrderViewDesignFetchTradeInfoClosure1x2x1(
    private val design: SubmitOrderViewDesign,
    private val response: Response<QueryOrderResponse>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A missing body passes null to fillData rather than throwing.
        design.fillData(response.body()?.data)
        LoadingDialog.hide()
        design.binding.container.removeAllViews()
    }
}
