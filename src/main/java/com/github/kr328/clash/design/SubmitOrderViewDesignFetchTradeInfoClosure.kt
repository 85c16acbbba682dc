package com.github.kr328.clash.design

import com.github.kr328.clash.network.ApiClient
import com.github.kr328.clash.network.ApiService
import com.github.kr328.clash.network.PublicResponse
import com.github.kr328.clash.network.QueryOrderResponse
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
        val apiService = ApiClient.retrofit.create(ApiService::class.java)
        val baseResponse = safeApiRequestCall(SubmitOrderViewDesignFetchTradeInfoClosure1x1(apiService, tradeNo))
        if (baseResponse == null || !baseResponse.isSuccessful) {
            val string = baseResponse?.errorBody()?.string()
            if (string != null) {
                //将返回的错误文本转换为PublicResponse类；不是 JSON（如网关错误页）时按请求数据失败提示
                val submitResponse = try {
                    Gson().fromJson(string, PublicResponse::class.java)
                } catch (e: JsonSyntaxException) {
                    withContext(Dispatchers.Main, SubmitOrderViewDesignFetchTradeInfoClosure1x2x5(design))
                    null
                }
                if (submitResponse?.message != null) {
                    withContext(
                        Dispatchers.Main,
                        SubmitOrderViewDesignFetchTradeInfoClosure1x2x4(design, submitResponse)
                    )
                }
            } else {
                withContext(Dispatchers.Main, SubmitOrderViewDesignFetchTradeInfoClosure1x2x5(design))
            }
        } else {
            val submitResponse: QueryOrderResponse? = baseResponse.body()
            if (submitResponse?.data != null) {
                withContext(
                    Dispatchers.Main,
                    SubmitOrderViewDesignFetchTradeInfoClosure1x2x1(design, baseResponse)
                )
                val status = AtomicReference<Int?>(0)
                val submitOrderResponse =
                    safeApiRequestCall(SubmitOrderViewDesignFetchTradeInfoClosure1x2x2(apiService))
                if (submitOrderResponse != null && submitOrderResponse.isSuccessful) {
                    println(submitOrderResponse.body().toString())
                    withContext(
                        Dispatchers.Main,
                        SubmitOrderViewDesignFetchTradeInfoClosure1x2x3x1(submitOrderResponse, design, status)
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
