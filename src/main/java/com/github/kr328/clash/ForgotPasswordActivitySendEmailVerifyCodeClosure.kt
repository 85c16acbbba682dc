/*
 * Asks the server to send a forgot-password verification code to the given email, then switches to
 * the main thread to update the screen. On success it hands the binding to the activity's
 * countdown. On failure it re-enables the send button and shows a long toast whose text is taken
 * from the error body, the response body, or a default.
 */
package com.github.kr328.clash

import android.widget.Toast
import com.github.kr328.clash.design.databinding.ActivityForgotPasswordBinding
import com.github.kr328.clash.network.ApiService
import com.github.kr328.clash.network.SendEmailVerifyRequest
import com.github.kr328.clash.network.safeApiRequestCall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

/**
 * 发送邮箱验证码（忘记密码用）
 * 成功：body.data == true
 */
internal class ForgotPasswordActivitySendEmailVerifyCodeClosure(
    private val apiServiceApp: ApiService,
    private val email: String,
    private val activity: ForgotPasswordActivity,
    private val binding: ActivityForgotPasswordBinding
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = safeApiRequestCall {
            apiServiceApp.sendEmailVerify(SendEmailVerifyRequest(email))
        }
        withContext(Dispatchers.Main) {
            // Success needs both an HTTP success status and a body whose data is exactly true. A
            // 200 reply with data false or null takes the failure branch.
            if (response?.isSuccessful == true && response.body()?.data == true) {
                activity.startSendCodeCountdown(binding)
            } else {
                // Puts the send button back into a clickable state so the user can retry.
                binding.loginSendCodeButton.isEnabled = true
                val errMsg = try {
                    val body = response?.errorBody()?.string() ?: ""
                    // A null response or empty error body yields "", which JSONObject rejects with
                    // a JSONException, so control falls to the catch. A JSON body without
                    // "message" gives "" from optString.
                    JSONObject(body).optString("message")
                } catch (e: JSONException) {
                    response?.body()?.message.orEmpty()
                }
                // An empty message from either path falls back to the default text.
                Toast.makeText(
                    activity,
                    errMsg.takeIf { it.isNotEmpty() } ?: "验证码发送失败，请稍后重试",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }
}
