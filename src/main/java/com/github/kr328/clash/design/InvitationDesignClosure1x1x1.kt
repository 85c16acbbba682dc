/*
 * Suspend function object that asks the API for a new invite code, reading the login auth data at
 * call time.
 */
package com.github.kr328.clash.design

import com.github.kr328.clash.network.ApiService
import com.github.kr328.clash.network.PublicResponse
import retrofit2.Response

/**
 * 请求面板生成一个新的邀请码。
 */
internal class InvitationDesignClosure1x1x1(private val api: ApiService) : suspend () -> Response<PublicResponse> {
    override suspend fun invoke(): Response<PublicResponse> = api.generateInviteCode(PreferenceManager.getLoginauthData())
}
