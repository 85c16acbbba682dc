/*
 * Registers a new account as a coroutine body. It sends the email, password, email code and invite
 * code through safeApiRequestCall, then hides the loading dialog on the main thread. On success it
 * stores the returned credentials and restarts into MainActivity; on failure it shows the server's
 * message in a toast.
 */
package com.github.kr328.clash

import android.content.Intent
import android.widget.Toast
import com.github.kr328.clash.design.PreferenceManager
import com.github.kr328.clash.network.ApiService
import com.github.kr328.clash.network.LoginRequest
import com.github.kr328.clash.network.safeApiRequestCall
import com.github.kr328.clash.utity.LoadingDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

internal class RegisterActivityPerformLoginClosure(
    private val apiServiceApp: ApiService,
    private val email: String,
    private val password: String,
    private val emailCode: String,
    private val inviteCode: String,
    private val activity: RegisterActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // 使用safeApiRequestCall包裹网络请求
        val response = safeApiRequestCall {
            apiServiceApp.registerUser(LoginRequest(email, password, email_code = emailCode, invite_code = inviteCode))
        }

        // Hiding the dialog before any branching closes it on every outcome, including a null
        // response.
        withContext(Dispatchers.Main) {
            LoadingDialog.hide()
        }
        if (response?.isSuccessful == true) {
            println("API Response:  ${response.code()}  ${response.body()}   ${response.raw().body}")
            // A successful status with no body throws here, and the exception escapes invoke to
            // whoever runs this closure.
            val body = response.body() ?: throw Exception("Response body is null")
            // When data is null nothing is saved, the registration screen stays open and no
            // message is shown.
            if(body.data != null) {
                PreferenceManager.setLoginemail(email);
                // A missing token or auth_data is stored as an empty string rather than skipped.
                PreferenceManager.setLoginToken(body.data?.token ?: "");
                PreferenceManager.setLoginauthData(body.data?.auth_data ?: "");
                PreferenceManager.setLoginin(true);
                withContext(Dispatchers.Main) {

                    val intent = Intent(activity, MainActivity::class.java).apply {
                        // CLEAR_TASK together with NEW_TASK drops the existing back stack, so
                        // pressing back from MainActivity cannot return to registration.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                    activity.startActivity(intent)
                    activity.finish()
                }
            }

        } else {
            
            try {
                // A null response or an empty error body yields "", which JSONObject rejects, so
                // control goes to the catch branch and the toast shows the parser's message.
                val errorBody = response?.errorBody()?.string() ?: ""
                val json = JSONObject(errorBody)
                // optString returns an empty string when the key is absent, and in that case no
                // toast is shown.
                val message = json.optString("message")
                if (!message.isNullOrEmpty()) {
                    withContext(Dispatchers.Main) {
                        Toast.makeText(activity, "注册失败："+message, Toast.LENGTH_LONG).show()
                    }
                }
                println("Message: $message,  ")

            } catch (e: JSONException) {
                withContext(Dispatchers.Main) {
                    Toast.makeText(activity, "注册失败："+e.message, Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
