/*
 * A no-argument suspend function that holds the service and the field map. Each invoke reads the
 * auth data again and returns the Retrofit response without checking it.
 */
package com.github.kr328.clash

import com.github.kr328.clash.design.PreferenceManager
import com.github.kr328.clash.network.ApiService
import com.github.kr328.clash.network.PublicResponse

import retrofit2.Response

// 以当前登录凭证提交工单回复
internal class TicketDetailActivityOnCreateInputViewClosure1x1x1(
    private val apiService: ApiService,
    private val fieldMap: Map<String, String>
) : suspend () -> Response<PublicResponse> {
    override suspend fun invoke(): Response<PublicResponse> {
        return apiService.replyTicket(PreferenceManager.getLoginauthData(), fieldMap)
    }
}
