/*
 * Suspend supplier that requests the list of payment methods, authenticating with the stored login
 * auth read at each invocation.
 */
package com.github.kr328.clash.design

import com.github.kr328.clash.network.ApiService
import com.github.kr328.clash.network.PaymentResponse

import retrofit2.Response

internal class SubmitOrderViewDesignFetchTradeInfoClosure1x2x2(
    private val apiService: ApiService
) : suspend () -> Response<PaymentResponse> {
    override suspend fun invoke(): Response<PaymentResponse> {
        val auth = PreferenceManager.loginauthData
        return apiService.getPaymentList(auth)
    }
}
