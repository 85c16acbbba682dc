/*
 * Builds the checkout request from the design's trade number and current choice, then sends it
 * through the API service with the stored login authorization.
 */
package com.github.kr328.clash.design

import com.github.kr328.clash.network.ApiService
import com.github.kr328.clash.network.CheckoutResponse
import com.github.kr328.clash.network.CheckoutrderRequest
import retrofit2.Response

// 提交订单
internal class SubmitOrderViewDesignRequestClosure1x1(
    private val apiService: ApiService,
    private val design: SubmitOrderViewDesign,
) : suspend () -> Response<CheckoutResponse> {
    override suspend fun invoke(): Response<CheckoutResponse> {
        // With no current choice the id falls back to 0, so the request is still sent.
        val checkoutRequest = CheckoutrderRequest(design.tradeNo, design.currentChoose?.id ?: 0)
        return apiService.checkoutOrder(PreferenceManager.getLoginauthData(), checkoutRequest)
    }
}
