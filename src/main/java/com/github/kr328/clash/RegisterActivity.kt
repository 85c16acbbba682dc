/*
 * Registration screen. It reads the panel's guest settings to decide whether an email code and an
 * invite code are needed, checks the form, and starts registration in an IO coroutine. Sending a
 * code disables the button, and startSendCodeCountdown enables it again after a 60-second
 * countdown. Until the guest config arrives, or if it never does, the defaults apply: an email
 * code is required and an invite code is optional.
 */
package com.github.kr328.clash

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.github.kr328.clash.design.PreferenceManager
import com.github.kr328.clash.design.databinding.ActivityRegisterBinding
import com.github.kr328.clash.design.util.root
import com.github.kr328.clash.network.ApiClient
import com.github.kr328.clash.network.ApiService
import com.github.kr328.clash.network.safeApiCall
import com.github.kr328.clash.network.safeApiRequestCall
import com.github.kr328.clash.utity.LoadingDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RegisterActivity : AppCompatActivity() {
    // 面板设置：是否需要邮箱验证码、是否必须填写邀请码
    private var emailVerify = true
    private var inviteForce = false
    /**
     * Countdown coroutine, kept so onDestroy can cancel it.
     */
    private var countdown: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PreferenceManager.init(this)

        setContentView(ActivityRegisterBinding.inflate(layoutInflater, root, false).apply {
            setupListeners(this)
            // Runs after the listeners are attached, so a tap before the response arrives uses the
            // default settings.
            loadGuestConfig(this)
        }.root)
    }

    private fun loadGuestConfig(binding: ActivityRegisterBinding) {
        val apiService = ApiClient.retrofit.create(ApiService::class.java)
        CoroutineScope(Dispatchers.IO).launch {
            // If the call yields null or no data, the coroutine returns and the defaults stay.
            val config = safeApiCall { apiService.getGuestConfig() }?.data ?: return@launch
            withContext(Dispatchers.Main) {
                // Any non-zero is_email_verify turns verification on, but only exactly 1 makes the
                // invite code mandatory. For example, a value of 2 in both fields means
                // verification is on and the invite code is optional.
                emailVerify = config.is_email_verify != 0
                inviteForce = config.is_invite_force == 1
                // Hiding the field is only visual; emailVerify also decides the validation and the
                // code sent.
                binding.loginEmailCodeLayout.visibility = if (emailVerify) View.VISIBLE else View.GONE
                binding.loginInviteCodeEditText.hint = if (inviteForce) "邀请码（必填）" else "邀请码（选填）"
            }
        }
    }

    private fun setupListeners(binding: ActivityRegisterBinding) {
        binding.loginSendCodeButton.setOnClickListener {
            val email = binding.loginEmailEditText.text.toString().trim()
            if (email.isEmpty()) {
                Toast.makeText(this, "请输入邮箱地址", Toast.LENGTH_SHORT).show()
            } else {
                sendEmailVerifyCode(binding, email)
            }
        }

        binding.loginLoginButton.setOnClickListener {
            val email = binding.loginEmailEditText.text.toString().trim()
            // With verification off, the code is sent as an empty string whatever the hidden field
            // holds.
            val emailCode = if (emailVerify) binding.loginEmailCodeEditText.text.toString().trim() else ""
            val password = binding.loginPasswordEditText.text.toString()
            val password2 = binding.loginPasswordEditText2.text.toString()
            val inviteCode = binding.loginInviteCodeEditText.text.toString().trim()

            // Checks stop at the first failure: missing fields first, then mismatched passwords,
            // then a required invite code. Passwords are not trimmed, so leading or trailing
            // spaces count and must match.
            if (email.isEmpty() || password.isEmpty() || (emailVerify && emailCode.isEmpty())) {
                Toast.makeText(this, if (emailVerify) "请输入邮箱、验证码和密码" else "请输入邮箱和密码", Toast.LENGTH_SHORT).show()
            } else if (password != password2) {
                Toast.makeText(this, "两次输入的密码不一致", Toast.LENGTH_SHORT).show()
            } else if (inviteForce && inviteCode.isEmpty()) {
                Toast.makeText(this, "请输入邀请码", Toast.LENGTH_SHORT).show()
            } else {
                (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).apply {
                    // Hides the keyboard from the focused view; with no focus nothing happens.
                    currentFocus?.let { hideSoftInputFromWindow(it.windowToken, 0) }
                }
                LoadingDialog.show(this, "正在注册...")
                val apiService = ApiClient.retrofit.create(ApiService::class.java)
                // The launched block receives the service, the email, password, code, invite code
                // and this activity.
                CoroutineScope(Dispatchers.IO).launch(
                    block = RegisterActivityPerformLoginClosure(apiService, email, password, emailCode, inviteCode, this)
                )
            }
        }

        // 返回登录
        binding.loginRegister.setOnClickListener {
            finish()
        }
    }

    private fun sendEmailVerifyCode(binding: ActivityRegisterBinding, email: String) {
        val apiService = ApiClient.retrofit.create(ApiService::class.java)
        // 禁用按钮防止重复点击
        binding.loginSendCodeButton.isEnabled = false

        // The request runs on IO. Its response, which may be null, is handed to a main-thread
        // block together with the activity and the binding.
        CoroutineScope(Dispatchers.IO).launch {
            val response = safeApiRequestCall(RegisterActivitySendEmailVerifyCodeResponseClosure1x1(apiService, email))
            withContext(Dispatchers.Main, RegisterActivitySendEmailVerifyCodeClosure1x1(response, this@RegisterActivity, binding))
        }
    }

    /**
     * Runs on the main thread: one label per second from 60 down to 1, then the label is restored
     * and the button enabled. It relies on the button having been disabled beforehand.
     */
    internal fun startSendCodeCountdown(binding: ActivityRegisterBinding) {
        countdown = CoroutineScope(Dispatchers.Main).launch {
            for (i in 60 downTo 1) {
                binding.loginSendCodeButton.text = "${i}s后重新发送"
                delay(1000)
            }
            binding.loginSendCodeButton.text = "发送验证码"
            binding.loginSendCodeButton.isEnabled = true
        }
    }

    override fun onDestroy() {
        // Stops the countdown so it no longer writes to the binding after destruction.
        countdown?.cancel()
        super.onDestroy()
    }
}
