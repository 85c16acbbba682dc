/*
 * Each call reads PreferenceManager.loginauthData afresh rather than once at construction. It
 * returns the Retrofit Response unchanged, leaving status and body checks to the caller.
 */
package com.github.kr328.clash

import com.github.kr328.clash.design.PreferenceManager
import com.github.kr328.clash.network.ApiService
import com.github.kr328.clash.network.SubscribeResponse
import retrofit2.Response

// Requests the subscription with the stored login token
internal class MainActivityPerformSubscriteClosure1x1(
    private val apiServiceApp: ApiService
) : suspend () -> Response<SubscribeResponse> {
    override suspend fun invoke(): Response<SubscribeResponse> {
        return apiServiceApp.getSubscribe(PreferenceManager.loginauthData)
    }
}
