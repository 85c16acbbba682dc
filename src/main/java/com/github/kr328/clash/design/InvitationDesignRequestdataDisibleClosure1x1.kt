/*
 * Fetches the invitation list through ApiService using the login data held by PreferenceManager,
 * and returns the raw Retrofit response for the caller to inspect.
 */
package com.github.kr328.clash.design

import com.github.kr328.clash.network.ApiService
import com.github.kr328.clash.network.InviteResponse
import retrofit2.Response

/**
 * 使用已保存的登录凭据请求邀请列表。
 */
internal class InvitationDesignRequestdataDisibleClosure1x1(private val apiService: ApiService) :
    suspend () -> Response<InviteResponse> {
    override suspend fun invoke(): Response<InviteResponse> {
        return apiService.getinviteList(
            PreferenceManager.getLoginauthData()
        )
    }
}
