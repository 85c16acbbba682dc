/*
 * Sends a cancel request for the given trade number with the stored login auth data; unlike the
 * other steps it takes no scope and returns the Retrofit response without safeApiRequestCall.
 */
package com.github.kr328.clash.design

import com.github.kr328.clash.network.ApiService
import com.github.kr328.clash.network.PublicResponse
import retrofit2.Response

internal class ConfigOrderDesignRequestClosure1x2x1x1x2(
    private val apiService: ApiService,
    private val pendingTradeNo: String
) : suspend () -> Response<PublicResponse> {
    override suspend fun invoke(): Response<PublicResponse> = apiService.cancelOrder(
        PreferenceManager.getLoginauthData(),
        mapOf("trade_no" to pendingTradeNo)
    )
}
