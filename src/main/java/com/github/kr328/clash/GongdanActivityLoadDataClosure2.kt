/*
 * Wraps a single API request as a suspend function object, so callers can pass it wherever a
 * function returning a Retrofit response is expected.
 */
package com.github.kr328.clash

import com.github.kr328.clash.design.PreferenceManager
import com.github.kr328.clash.network.ApiService
import com.github.kr328.clash.network.TicketsResponse

import retrofit2.Response

internal class GongdanActivityLoadDataClosure2(
    private val apiService: ApiService,
) : suspend () -> Response<TicketsResponse> {
    override suspend fun invoke(): Response<TicketsResponse> {
        // The stored login data is read on each invocation, not when the object is built.
        return apiService.getTickets(PreferenceManager.loginauthData)
    }
}
