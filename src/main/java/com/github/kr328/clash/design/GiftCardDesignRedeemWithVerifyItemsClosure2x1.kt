/*
 * Suspend lambda on a coroutine scope that requests gift card history through the design's API and
 * auth, wrapped in safeApiRequestCall.
 */
package com.github.kr328.clash.design

import com.github.kr328.clash.network.GiftCardHistoryResponse
import com.github.kr328.clash.network.safeApiRequestCall
import kotlinx.coroutines.CoroutineScope

// Fetches the first history page (10 entries)
internal class GiftCardDesignRedeemWithVerifyItemsClosure2x1(
    private val design: GiftCardDesign
) : suspend CoroutineScope.() -> retrofit2.Response<GiftCardHistoryResponse>? {
    /**
     * The scope receiver is ignored; only design supplies the API and auth used.
     */
    override suspend fun invoke(scope: CoroutineScope): retrofit2.Response<GiftCardHistoryResponse>? =
        safeApiRequestCall {
            design.api.getGiftCardHistory(design.auth, 1, 10)
        }
}
