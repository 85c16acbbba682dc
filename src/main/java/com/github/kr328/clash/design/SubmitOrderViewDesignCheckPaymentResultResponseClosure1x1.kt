/*
 * Suspend supplier that queries order details for a fixed, non-null trade number, authenticating
 * with the stored login auth.
 */
package com.github.kr328.clash.design

import com.github.kr328.clash.network.ApiService
import com.github.kr328.clash.network.QueryOrderResponse

import retrofit2.Response

internal class SubmitOrderViewDesignCheckPaymentResultResponseClosure1x1(
    private val apiService: ApiService,
    private val tradeNo: String
) : suspend () -> Response<QueryOrderResponse> {
    override suspend fun invoke(): Response<QueryOrderResponse> {
        // Auth is read on each invocation, not captured at construction, so a later login change
        // is picked up.
        val auth = PreferenceManager.loginauthData
        return apiService.getOrderdetail(auth, tradeNo)
    }
}
