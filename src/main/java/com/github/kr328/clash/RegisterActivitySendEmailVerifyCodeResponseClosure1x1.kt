/*
 * Wraps the sendEmailVerify call for one email as a suspend function value returning the raw
 * Retrofit response, leaving status checks and error parsing to the caller.
 */
package com.github.kr328.clash

import com.github.kr328.clash.network.ApiService
import com.github.kr328.clash.network.EmailVerifyResponse
import com.github.kr328.clash.network.SendEmailVerifyRequest
import retrofit2.Response

internal class RegisterActivitySendEmailVerifyCodeResponseClosure1x1(
    private val apiServiceApp: ApiService,
    private val email: String
) : suspend () -> Response<EmailVerifyResponse> {

    override suspend fun invoke(): Response<EmailVerifyResponse> {
        return apiServiceApp.sendEmailVerify(SendEmailVerifyRequest(email))
    }
}
