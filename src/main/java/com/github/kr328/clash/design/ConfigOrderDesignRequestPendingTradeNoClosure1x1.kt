/*
 * Sends the orders request with the saved login auth data, and returns the raw Retrofit response
 * for the caller to check.
 */
package com.github.kr328.clash.design

import com.github.kr328.clash.network.ApiService
import com.github.kr328.clash.network.OrdersResponse
import retrofit2.Response

// 异步请求订单数据
class ConfigOrderDesignRequestPendingTradeNoClosure1x1(private val apiService: ApiService) : suspend () -> Response<OrdersResponse> {
    override suspend fun invoke(): Response<OrdersResponse> {
        return apiService.getOrders(PreferenceManager.loginauthData)
    }
}
