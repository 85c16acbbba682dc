/*
 * Suspend lambda that asks the design's API, with its auth value, to mark gift cards as seen.
 */
package com.github.kr328.clash.design

import com.github.kr328.clash.network.PublicResponse

internal class GiftCardDesignRefreshClosure1x1x1(private val design: GiftCardDesign) : suspend () -> retrofit2.Response<PublicResponse> {
    override suspend fun invoke(): retrofit2.Response<PublicResponse> = design.api.markGiftCardsSeen(design.auth)
}
