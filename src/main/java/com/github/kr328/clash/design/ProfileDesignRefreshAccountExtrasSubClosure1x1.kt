/*
 * Packages the subscription request as a suspending function of a coroutine scope, holding the API
 * service and auth string until it is invoked.
 */
package com.github.kr328.clash.design

import com.github.kr328.clash.network.ApiService
import com.github.kr328.clash.network.SubscribeResponse
import com.github.kr328.clash.network.safeApiRequestCall
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class ProfileDesignRefreshAccountExtrasSubClosure1x1(
    private val api: ApiService,
    private val auth: String,
) : suspend (CoroutineScope) -> Response<SubscribeResponse>? {
    /**
     * Each call issues a new getSubscribe request with the stored auth through safeApiRequestCall,
     * whose nullable result is returned unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope): Response<SubscribeResponse>? =
        safeApiRequestCall { api.getSubscribe(auth) }
}
