/*
 * Suspend lambda that sends a redeem request for one code on a separately supplied ApiService,
 * using the design's auth; a timeout and a thrown exception both yield null.
 */
package com.github.kr328.clash.design

import com.github.kr328.clash.network.GiftCardRedeemResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

internal class GiftCardDesignRedeemWithVerifyRespClosure(
    private val longApi: com.github.kr328.clash.network.ApiService,
    private val design: GiftCardDesign,
    private val code: String
) : suspend CoroutineScope.() -> retrofit2.Response<GiftCardRedeemResponse>? {
    override suspend fun invoke(scope: CoroutineScope): retrofit2.Response<GiftCardRedeemResponse>? {
        return try {
            // Limit is 35000 ms; on expiry withTimeoutOrNull returns null instead of throwing.
            withTimeoutOrNull(35000) {
                longApi.redeemGiftCard(design.auth, mapOf("code" to code))
            }
        } catch (e: Exception) {
            // Logs the exception message to standard output and then returns null, same as a
            // timeout.
            println("兑换请求异常: ${e.message}")
            null
        }
    }
}
