/*
 * Suspend lambda, run with a coroutine scope as receiver, that asks the design's API to check one
 * gift card code, sending the design's auth value.
 */
package com.github.kr328.clash.design

import com.github.kr328.clash.network.GiftCardCheckResponse
import com.github.kr328.clash.network.safeApiRequestCall
import kotlinx.coroutines.CoroutineScope

internal class GiftCardDesignConfirmAndRedeemRespClosure1x1(
    private val design: GiftCardDesign,
    private val code: String
) : suspend CoroutineScope.() -> retrofit2.Response<GiftCardCheckResponse>? {
    override suspend fun invoke(scope: CoroutineScope): retrofit2.Response<GiftCardCheckResponse>? =
        safeApiRequestCall {
            design.api.checkGiftCard(design.auth, mapOf("code" to code))
        }
}
