/*
 * Requests a new invitation code with an ApiService built from the shared Retrofit client, then
 * routes the outcome to callbacks run on the main thread. One main-thread step runs first whatever
 * the outcome; a success reaches the design callback, and a failure is decoded from its error body
 * as a PublicResponse.
 */
package com.github.kr328.clash.design

import android.content.Context
import com.github.kr328.clash.network.ApiClient
import com.github.kr328.clash.network.ApiService
import com.github.kr328.clash.network.PublicResponse
import com.github.kr328.clash.network.safeApiRequestCall
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 请求生成新的邀请码，并在主线程上处理成功或失败的结果。
 */
internal class InvitationDesignClosure1x1(
    private val design: InvitationDesign,
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val api = ApiClient.retrofit.create(ApiService::class.java)

        // A null response is handled below the same way as a failure with no error body.
        val response = safeApiRequestCall(InvitationDesignClosure1x1x1(api))

        withContext(Dispatchers.Main, InvitationDesignClosure1x1x2x1())

        if (response!=null && response.isSuccessful) {
            withContext(Dispatchers.Main, InvitationDesignClosure1x1x2x2(design))
        } else {
            // The body text can be read only once, so it is read here and kept in errorBody.
            response?.errorBody()?.string()?.let { errorBody ->
                // 不是 JSON（如网关错误页）时提示网络异常
                val publicResponse = try {
                    Gson().fromJson(errorBody, PublicResponse::class.java)
                } catch (e: JsonSyntaxException) {
                    withContext(Dispatchers.Main, InvitationDesignClosure1x1x2x4(context))
                    null
                }
                // Parsed JSON that carries no message shows nothing at all.
                if (publicResponse?.message != null) {
                    withContext(Dispatchers.Main, InvitationDesignClosure1x1x2x3(context, publicResponse))
                }
            } ?: run {
                // Reached when the response is null or has no error body.
                withContext(Dispatchers.Main, InvitationDesignClosure1x1x2x4(context))
            }
        }
    }
}
