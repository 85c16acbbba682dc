/*
 * Runs the forgot-password screen: the user enters an email, asks for a verification code, then
 * submits the code with a new password typed twice. Each network call runs in a coroutine on the
 * IO dispatcher and switches to the main thread before touching toasts, dialogs or the activity.
 * Sending a code disables its button and hands the API service, email, activity and binding to a
 * separate closure. The countdown job is kept in a field so that onDestroy can cancel it.
 */
package com.github.kr328.clash

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.github.kr328.clash.common.compat.setAllowForceDarkCompat
import com.github.kr328.clash.common.compat.setLightNavigationBarCompat
import com.github.kr328.clash.common.compat.setLightStatusBarsCompat
import com.github.kr328.clash.common.compat.setSystemBarsTranslucentCompat
import com.github.kr328.clash.design.databinding.ActivityForgotPasswordBinding
import com.github.kr328.clash.design.ui.DayNight
import com.github.kr328.clash.design.util.resolveThemedBoolean
import com.github.kr328.clash.design.util.resolveThemedColor
import com.github.kr328.clash.design.util.root
import com.github.kr328.clash.network.ApiClient
import com.github.kr328.clash.network.ApiService
import com.github.kr328.clash.network.ForgetPasswordRequest
import com.github.kr328.clash.network.safeApiRequestCall
import com.github.kr328.clash.utity.LoadingDialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONException
import org.json.JSONObject

class ForgotPasswordActivity : AppCompatActivity() {
    private var dayNight = DayNight.Day
    /**
     * Null until startSendCodeCountdown first runs; each call replaces it with the newest job.
     */
    private var countdown: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(ActivityForgotPasswordBinding.inflate(layoutInflater, root, false).apply {
            setupListeners(this)
        }.root)

        applyDayNight()
    }

    private fun setupListeners(binding: ActivityForgotPasswordBinding) {
        // 发送验证码按钮点击事件
        binding.loginSendCodeButton.setOnClickListener {
            val email = binding.loginEmailEditText.text.toString()
            if (email.isEmpty()) {
                Toast.makeText(this, "请输入邮箱地址", Toast.LENGTH_SHORT).show()
            } else {
                // Only a non-empty email gets this far; the format is not checked here.
                sendEmailVerifyCode(binding, email)
            }
        }

        // 重置密码按钮点击事件
        binding.loginLoginButton.setOnClickListener {
            val email = binding.loginEmailEditText.text.toString()
            val emailCode = binding.loginEmailCodeEditText.text.toString()
            val password = binding.loginPasswordEditText.text.toString()
            val password2 = binding.loginPasswordEditText2.text.toString()

            // An empty password2 is not tested here, but it still fails the mismatch check below
            // because password is already known to be non-empty.
            if (email.isEmpty() || emailCode.isEmpty() || password.isEmpty()) {
                Toast.makeText(this, "请输入邮箱、验证码和新密码", Toast.LENGTH_SHORT).show()
            } else if (password != password2) {
                Toast.makeText(this, "两次输入的密码不一致", Toast.LENGTH_SHORT).show()
            } else {
                (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).apply {
                    // If no view has focus there is no window token, so the keyboard is left as it
                    // is.
                    currentFocus?.let {
                        hideSoftInputFromWindow(it.windowToken, 0)
                    }
                }
                resetPassword(email, emailCode, password)
            }
        }

        // 返回登录
        binding.loginRegister.setOnClickListener {
            finish()
        }
    }

    private fun applyDayNight(config: Configuration = resources.configuration) {
        window.setAllowForceDarkCompat(false)
        window.setSystemBarsTranslucentCompat(true)
        window.statusBarColor = resolveThemedColor(android.R.attr.statusBarColor)
        @Suppress("DEPRECATION")
        window.navigationBarColor = resolveThemedColor(android.R.attr.navigationBarColor)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.setLightStatusBarsCompat(resolveThemedBoolean(android.R.attr.windowLightStatusBar))
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            window.setLightNavigationBarCompat(resolveThemedBoolean(android.R.attr.windowLightNavigationBar))
        }
        dayNight = DayNight.Night
    }

    private fun sendEmailVerifyCode(binding: ActivityForgotPasswordBinding, email: String) {
        val apiService = ApiClient.retrofit.create(ApiService::class.java)
        // 禁用按钮防止重复点击
        binding.loginSendCodeButton.isEnabled = false
        
        // The activity and binding are passed in so the closure can re-enable or update the views
        // after the request.
        CoroutineScope(Dispatchers.IO).launch(
            block = ForgotPasswordActivitySendEmailVerifyCodeClosure(apiService, email, this, binding)
        )
    }

    /**
     * This is internal rather than private, so code outside this class in the same module can
     * start the countdown.
     */
    internal fun startSendCodeCountdown(binding: ActivityForgotPasswordBinding) {
        countdown = CoroutineScope(Dispatchers.Main).launch(
            block = ForgotPasswordActivityStartSendCodeCountdownClosure(binding)
        )
    }

    override fun onDestroy() {
        // Stops a running countdown so it no longer updates the binding's views after the activity
        // is gone.
        countdown?.cancel()
        super.onDestroy()
    }

    private fun resetPassword(email: String, emailCode: String, password: String) {
        // 显示加载对话框
        LoadingDialog.show(this, "正在重置密码...")
        
        val apiService = ApiClient.retrofit.create(ApiService::class.java)

        CoroutineScope(Dispatchers.IO).launch {
            val response = safeApiRequestCall {
                apiService.forgetPassword(
                    ForgetPasswordRequest(
                        email,
                        password,
                        emailCode
                    )
                )
            }

            // The dialog is hidden before the result is checked, so it closes on success and on
            // failure alike.
            withContext(Dispatchers.Main) {
                // 隐藏加载对话框
                LoadingDialog.hide()
            }

            // Both the HTTP status and the body's data flag must succeed. A 200 reply whose data
            // is false or null falls through to the error toast.
            if (response?.isSuccessful == true && response.body()?.data == true) {
                withContext(Dispatchers.Main) {
                    Toast.makeText(
                        this@ForgotPasswordActivity,
                        "密码重置成功，请使用新密码登录",
                        Toast.LENGTH_LONG
                    ).show()
                    // 返回登录页面
                    finish()
                }
                // Leaves the coroutine so the error parsing below runs only on failure.
                return@launch
            }

            val errorMessage = try {
                // With a null response or no error body, JSONObject("") throws JSONException, so
                // errorMessage becomes "". A JSON body without "message" also yields "" from
                // optString. Either way, the generic text is shown.
                JSONObject(response?.errorBody()?.string() ?: "").optString("message")
            } catch (e: JSONException) {
                // 解析错误时忽略
                ""
            }

            withContext(Dispatchers.Main) {
                Toast.makeText(
                    this@ForgotPasswordActivity,
                    if (errorMessage.isNotEmpty()) errorMessage else "密码重置失败，请稍后重试",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }
}
