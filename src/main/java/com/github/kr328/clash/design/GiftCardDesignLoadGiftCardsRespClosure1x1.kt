/*
 * Suspend lambda that fetches the user's gift cards from the design's API, passing the design's
 * auth value along.
 */
package com.github.kr328.clash.design

import com.github.kr328.clash.network.MyGiftCardsResponse

internal class GiftCardDesignLoadGiftCardsRespClosure1x1(private val design: GiftCardDesign) : suspend () -> retrofit2.Response<MyGiftCardsResponse> {
        override suspend fun invoke(): retrofit2.Response<MyGiftCardsResponse> = design.api.getMyGiftCards(design.auth)
    }
