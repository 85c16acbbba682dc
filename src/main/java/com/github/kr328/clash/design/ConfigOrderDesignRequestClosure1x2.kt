/*
 * Asks the user whether to cancel a pending order before buying, using a two-button dialog.
 * Confirming launches a coroutine on Dispatchers.IO in design's scope. It switches to Main for UI
 * steps around the cancel call, then submits the new order only if the cancel succeeded. Declining
 * sends a GoToMyOrders request.
 */
package com.github.kr328.clash.design

import com.github.kr328.clash.design.util.showCustomDialog
import com.github.kr328.clash.network.ApiService
import com.github.kr328.clash.network.safeApiRequestCall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// 处理待支付订单
class ConfigOrderDesignRequestClosure1x2(
    private val design: ConfigOrderDesign,
    private val apiService: ApiService,
    private val pendingTradeNo: String
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        showCustomDialog(
            design.context,
            "注意",
            "您还有未完成的订单，购买前需要先取消，确定要取消之前的订单吗？",
            "确认取消",
            "返回我的订单",
            {
                design.launch(Dispatchers.IO) {
                    // This Main-thread step finishes before the network call starts.
                    withContext(Dispatchers.Main, ConfigOrderDesignRequestClosure1x2x1x1x1(design))
                    val cancelResponse = safeApiRequestCall(ConfigOrderDesignRequestClosure1x2x1x1x2(apiService, pendingTradeNo))
                    // This step runs whether the cancel succeeded or not.
                    withContext(Dispatchers.Main, ConfigOrderDesignRequestClosure1x2x1x1x3x1())
                    // A null result from safeApiRequestCall and a non-successful response are both
                    // treated as failure.
                    if (cancelResponse != null && cancelResponse.isSuccessful) {
                        design.submitOrder(apiService)
                    } else {
                        withContext(Dispatchers.Main, ConfigOrderDesignRequestClosure1x2x1x1x3x2(design))
                    }
                }
            },
            {
                // trySend does not suspend, and it drops the request if the channel cannot take
                // it.
                design.requests.trySend(ConfigOrderDesign.Request.GoToMyOrders)
            }
        )
    }
}
