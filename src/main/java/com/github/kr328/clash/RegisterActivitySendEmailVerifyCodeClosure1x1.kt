/*
 * Handles the result of a send-email-code request. Only an HTTP success whose data is exactly true
 * starts the resend countdown. Every other outcome re-enables the send button and toasts a server
 * message or a fixed fallback text.
 */
package com.github.kr328.clash

import android.widget.Toast
import com.github.kr328.clash.design.databinding.ActivityRegisterBinding
import com.github.kr328.clash.network.EmailVerifyResponse
import kotlinx.coroutines.CoroutineScope
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response

internal class RegisterActivitySendEmailVerifyCodeClosure1x1(
    private val response: Response<EmailVerifyResponse>?,
    private val activity: RegisterActivity,
    private val binding: ActivityRegisterBinding
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (response != null && response.isSuccessful) {
            val body = response.body()

            // A data value of false or null counts as a failure even though the HTTP call
            // succeeded.
            if (body?.data == true) {
                activity.startSendCodeCountdown(binding)  // 启动倒计时
            }else {
                // Re-enabling the button lets the user retry, since no countdown will run.
                binding.loginSendCodeButton.isEnabled = true
                // Retrofit gives no error body for successful responses, so this is usually "".
                // JSONObject then throws and errorMessage keeps body.message.
                val errorBody = response.errorBody()?.string() ?: ""
                var errorMessage = body?.message ?: ""
                try {
                    var json = JSONObject(errorBody);
                    errorMessage = json.optString("message");
                } catch (e: JSONException) {
                    // 忽略
                }
                Toast.makeText(
                    activity,
                    if (errorMessage.length > 0) errorMessage else "验证码发送失败，请稍后重试",
                    Toast.LENGTH_LONG
                ).show()

            }
        } else {
            binding.loginSendCodeButton.isEnabled = true
            // A null response also gives "", which makes JSONObject throw and leads to the
            // fallback text.
            val errorBody = response?.errorBody()?.string() ?: ""
            var errorMessage = ""
            try {
                var json = JSONObject(errorBody);
                errorMessage = json.optString("message");
            } catch (e: JSONException) {
                // 忽略
            }
            Toast.makeText(activity,
                if(errorMessage.length > 0) errorMessage else "验证码发送失败，请稍后重试",
                Toast.LENGTH_LONG).show()
        }

    }
}
