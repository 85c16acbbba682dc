/*
 * Suspend block that calls ApiService.getMyGiftCards with the stored auth value and returns the
 * raw Retrofit response unchanged.
 */
package com.github.kr328.clash.design

import com.github.kr328.clash.network.ApiService
import com.github.kr328.clash.network.MyGiftCardsResponse
import retrofit2.Response

internal class ProfileDesignRefreshAccountExtrasCardsClosure1x1x1(
    private val api: ApiService,
    private val auth: String,
) : suspend () -> Response<MyGiftCardsResponse> {
    override suspend fun invoke(): Response<MyGiftCardsResponse> = api.getMyGiftCards(auth)
}
