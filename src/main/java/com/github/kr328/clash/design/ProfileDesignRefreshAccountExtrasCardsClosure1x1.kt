/*
 * Packages a gift-card request as a suspending function of a coroutine scope, holding the API
 * service and auth string until it is invoked.
 */
package com.github.kr328.clash.design

import com.github.kr328.clash.network.ApiService
import com.github.kr328.clash.network.MyGiftCardsResponse
import com.github.kr328.clash.network.safeApiRequestCall
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class ProfileDesignRefreshAccountExtrasCardsClosure1x1(
    private val api: ApiService,
    private val auth: String,
) : suspend (CoroutineScope) -> Response<MyGiftCardsResponse>? {
    /**
     * Each call hands safeApiRequestCall a separate closure built from the same api and auth, and
     * returns its nullable Response as is.
     */
    override suspend fun invoke(scope: CoroutineScope): Response<MyGiftCardsResponse>? =
        safeApiRequestCall(ProfileDesignRefreshAccountExtrasCardsClosure1x1x1(api, auth))
}
