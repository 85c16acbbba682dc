/*
 * Fetches a coupon list through safeApiRequestCall as a suspend function of a coroutine scope,
 * which it never uses.
 */
package com.github.kr328.clash.design

import com.github.kr328.clash.network.ApiService
import com.github.kr328.clash.network.MyCouponsResponse
import com.github.kr328.clash.network.safeApiRequestCall
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class ConfigOrderDesignLoadMyCouponsRespClosure1x1(
    private val apiService: ApiService
) : suspend (CoroutineScope) -> Response<MyCouponsResponse>? {
    override suspend fun invoke(scope: CoroutineScope): Response<MyCouponsResponse>? = safeApiRequestCall {
        // The login auth data is read on each invocation, so a later change to the stored value is
        // picked up.
        apiService.getMyCoupons(PreferenceManager.getLoginauthData())
    }
}
