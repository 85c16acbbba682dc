/*
 * Builds a SaveOrderRequest from the period and plan chosen in design and the selected coupon. It
 * then sends the request with the saved login auth data.
 */
package com.github.kr328.clash.design

import com.github.kr328.clash.network.ApiService
import com.github.kr328.clash.network.SaveOrderRequest
import com.github.kr328.clash.network.SubmitOrderResponse
import retrofit2.Response

// 下单API调用
class ConfigOrderDesignSubmitOrderClosure3(
    private val apiService: ApiService,
    private val design: ConfigOrderDesign
) : suspend () -> Response<SubmitOrderResponse> {
    override suspend fun invoke() : Response<SubmitOrderResponse> {
        return apiService.saveOrder(PreferenceManager.loginauthData, SaveOrderRequest(
            design.currentChoose?.get("period").toString(), // currentChoose 为空时传入 "null"
            (design.currentChoose?.get("plan_id") ?: "0").toInt(),
            design.selectedCoupon?.code ?: ""
        ))
    }
}
