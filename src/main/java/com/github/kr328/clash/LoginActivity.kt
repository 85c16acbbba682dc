/*
 * Login screen. It fills in the saved email, and the saved password when the remember flag is set.
 * It toggles password visibility and checks that both fields are filled. It then shows a loading
 * dialog and hands the credentials to performLogin on an IO coroutine. The two top-level functions
 * let login code close the dialog and, on success, replace the task with MainActivity.
 */
package com.github.kr328.clash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.github.kr328.clash.design.PreferenceManager
import com.github.kr328.clash.design.databinding.ActivityLoginBinding
import com.github.kr328.clash.design.util.root
import com.github.kr328.clash.network.ApiClient
import com.github.kr328.clash.network.ApiService
import com.github.kr328.clash.utity.LoadingDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginActivity : AppCompatActivity() {
    /**
     * Starts hidden; each tap on the eye button flips it.
     */
    private var passwordVisible = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setupViews, which reads stored preferences.
        PreferenceManager.init(this)

        // The layout is inflated against root without attaching, then set as the content view.
        setContentView(ActivityLoginBinding.inflate(layoutInflater, root, false).apply {
            setupViews(this)
        }.root)
    }

    private fun setupViews(binding: ActivityLoginBinding) {
        // 记住密码时填入上次的邮箱和密码
        binding.loginEmailEditText.setText(PreferenceManager.getLoginemail())
        if (PreferenceManager.getRememberPassword()) {
            binding.loginRememberCheckBox.isChecked = true
            // The password is restored only when the remember flag is stored; the email is always
            // restored.
            binding.loginPasswordEditText.setText(PreferenceManager.getSavedPassword())
        }

        // 显示 / 隐藏密码
        binding.togglePasswordVisibility.setOnClickListener {
            passwordVisible = !passwordVisible
            binding.loginPasswordEditText.transformationMethod =
                if (passwordVisible) HideReturnsTransformationMethod.getInstance()
                else PasswordTransformationMethod.getInstance()
            // Moves the cursor back to the end of the text after the transformation method
            // changes.
            binding.loginPasswordEditText.setSelection(binding.loginPasswordEditText.text.length)
        }

        binding.loginLoginButton.setOnClickListener {
            // The email is trimmed but the password is not, so spaces in a password are kept.
            val email = binding.loginEmailEditText.text.toString().trim()
            val password = binding.loginPasswordEditText.text.toString()
            if (email.isEmpty() || password.isEmpty()) {
                Toast.makeText(this, "请输入邮箱和密码", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).apply {
                currentFocus?.let { hideSoftInputFromWindow(it.windowToken, 0) }
            }
            LoadingDialog.show(this, "正在登录...")
            val apiService = ApiClient.retrofit.create(ApiService::class.java)
            // The checkbox is read on the main thread before the work moves to the IO coroutine.
            val remember = binding.loginRememberCheckBox.isChecked
            // This scope is not the activity's, so the login call is not cancelled when the
            // activity is destroyed.
            CoroutineScope(Dispatchers.IO).launch {
                performLogin(apiService, email, password, remember, this@LoginActivity)
            }
        }

        binding.loginRegister.setOnClickListener {
            startActivity(Intent(this, RegisterActivity::class.java))
        }

        binding.loginForgotPassword.setOnClickListener {
            startActivity(Intent(this, ForgotPasswordActivity::class.java))
        }
    }
}

// 登录请求结束：关闭加载框
fun hideLoginLoading() {
    // Closes the dialog shown when the login button was tapped.
    LoadingDialog.hide()
}

// 登录成功：进入主界面并清空任务栈
fun onLoginSucceeded(activity: LoginActivity) {
    activity.startActivity(Intent(activity, MainActivity::class.java).apply {
        // Clearing the task means Back from the main screen does not return to login.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    })
    activity.finish()
}
