/*
 * Loads an order by trade number and, when it carries data, applies it to the design before making
 * a second request whose successful response is handed to the design with a selection holder that
 * starts at 0. Network calls run in the calling coroutine, and each design update switches to
 * Dispatchers.Main. Failures are handled according to whether an error body exists and parses as
 * PublicResponse. Every path that finishes normally ends by hiding the loading dialog.
 */
package com.github.kr328.clash.design

import com.github.kr328.clash.network.ApiClient
import com.github.kr328.clash.network.ApiService
import com.github.kr328.clash.network.PublicResponse
import com.github.kr328.clash.network.safeApiRequestCall
import com.github.kr328.clash.utity.LoadingDialog
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SubmitOrderViewDesignFetchTradeInfoClosure(
    private val tradeNo: String,
    private val design: SubmitOrderViewDesign,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A new service is created from the shared Retrofit instance on each call and is reused
        // for both requests.
        val apiService = ApiClient.retrofit.create(ApiService::class.java)
        val orderResponse = safeApiRequestCall(SubmitOrderViewDesignFetchTradeInfoClosure1x1(apiService, tradeNo))
        // A null result from safeApiRequestCall is handled the same way as an HTTP error.
        if (orderResponse == null || !orderResponse.isSuccessful) {
            val errorBody = orderResponse?.errorBody()?.string()
            if (errorBody != null) {
                //将返回的错误文本转换为PublicResponse类；不是 JSON（如网关错误页）时按请求数据失败提示
                val errorResponse = try {
                    Gson().fromJson(errorBody, PublicResponse::class.java)
                } catch (e: JsonSyntaxException) {
                    withContext(Dispatchers.Main, SubmitOrderViewDesignFetchTradeInfoClosure1x2x5(design))
                    null
                }
                // If the body parses but has no message, no closure runs, and only the loading
                // dialog is hidden.
                if (errorResponse?.message != null) {
                    withContext(
                        Dispatchers.Main,
                        SubmitOrderViewDesignFetchTradeInfoClosure1x2x4(design, errorResponse)
                    )
                }
            } else {
                withContext(Dispatchers.Main, SubmitOrderViewDesignFetchTradeInfoClosure1x2x5(design))
            }
        } else {
            // A successful response with null data skips both the design update and the second
            // request.
            if (orderResponse.body()?.data != null) {
                withContext(
                    Dispatchers.Main,
                    SubmitOrderViewDesignFetchTradeInfoClosure1x2x1(design, orderResponse)
                )
                val selectedIndex = AtomicReference<Int?>(0)
                // The second request starts only after the first result has been applied on the
                // main thread.
                val paymentResponse =
                    safeApiRequestCall(SubmitOrderViewDesignFetchTradeInfoClosure1x2x2(apiService))
                if (paymentResponse != null && paymentResponse.isSuccessful) {
                    println(paymentResponse.body().toString())
                    withContext(
                        Dispatchers.Main,
                        SubmitOrderViewDesignFetchTradeInfoClosure1x2x3x1(paymentResponse, design, selectedIndex)
                    )
                }
            }
        }
        withContext(Dispatchers.Main) {
            //停止转圈
            LoadingDialog.hide()
        }
    }
}
