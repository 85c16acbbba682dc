/*
 * Sends a login request and hides the loading indicator on the main thread before checking the
 * result. A successful response with data saves the session and preferences through
 * PreferenceManager, then calls onLoginSucceeded. A failed or missing response has its error body
 * parsed as JSON, and the result is shown as a toast.
 */
package com.github.kr328.clash

import android.widget.Toast
import com.github.kr328.clash.design.PreferenceManager
import com.github.kr328.clash.network.ApiService
import com.github.kr328.clash.network.safeApiRequestCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

suspend fun performLogin(
    apiServiceApp: ApiService,
    email: String,
    password: String,
    rememberPassword: Boolean,
    activity: LoginActivity
) {
    // The response can be null, so the checks below use safe calls and a null response falls
    // through to the failure branch.
    val response = safeApiRequestCall { apiServiceApp.login(email, password) }
    // 更新 UI 状态需切换到主线程
    withContext(Dispatchers.Main) {
        hideLoginLoading()
    }

    if (response?.isSuccessful == true) {
        // 请求成功
        val loginResponse = response.body() // 返回的数据
        // 调用 errorBody() 方法以获取 ResponseBody
        val errorBody = response?.errorBody()
        val errorBodyString = errorBody?.string() ?: ""
        println(errorBodyString)
        // A successful response with null data saves nothing and shows no message.
        if (loginResponse?.data != null) {
            PreferenceManager.setLoginemail(email)
            PreferenceManager.setLoginToken(loginResponse.data?.token ?: "")
            PreferenceManager.setLoginauthData(loginResponse.data?.auth_data ?: "")
            PreferenceManager.setLoginin(true)
            PreferenceManager.setRememberPassword(rememberPassword)
            // The password is stored only when remember is on; otherwise any saved password is
            // overwritten with an empty string.
            PreferenceManager.setSavedPassword(if (rememberPassword) password else "")
            // 登录成功后切换到主线程更新 UI
            withContext(Dispatchers.Main) {
                onLoginSucceeded(activity)
            }
        }
    } else {
        // 登录失败，尝试解析错误信息
        var errorMessage = ""
        // Only JSONException is caught here; a null response leaves the body empty, which
        // JSONObject rejects, so that case ends in the catch toast.
        try {
            // 请求失败（HTTP 错误码 4xx 或 5xx）
            var errorBodyString: String? = ""

            if (response != null) {
                // 调用 errorBody() 方法以获取 ResponseBody
                errorBodyString = response.errorBody()?.string() ?: ""
            }
            print(errorBodyString)
            val errorJson = JSONObject(errorBodyString)
            errorMessage = errorJson.optString("message")
            // optString gives an empty string when "message" is absent, and then no toast is
            // shown.
            if (errorMessage.isNotEmpty()) {
                // 显示返回的 message
                withContext(Dispatchers.Main) {
                    Toast.makeText(activity, "登录失败：$errorMessage", Toast.LENGTH_LONG).show()
                }
            }
            println("Message: $errorMessage,  ")
        } catch (e: JSONException) {
            // 显示异常信息
            withContext(Dispatchers.Main) {
                Toast.makeText(activity, "登录失败：${e.message}", Toast.LENGTH_LONG).show()
            }

        }
    }
}
