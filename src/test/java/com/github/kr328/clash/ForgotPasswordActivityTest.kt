package com.github.kr328.clash

import com.github.kr328.clash.design.R
import com.github.kr328.clash.network.ApiClient
import com.github.kr328.clash.network.ApiService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ForgotPasswordActivityTest {
    private val panel = startPanelWithUser()
    private val activity = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().get()

    @After
    fun tearDown() = panel.stop()

    private fun reset(code: String, password: String, password2: String) {
        activity.type(R.id.login_emailEditText, TEST_EMAIL)
        activity.type(R.id.login_emailCodeEditText, code)
        activity.type(R.id.login_passwordEditText, password)
        activity.type(R.id.login_passwordEditText2, password2)
        activity.click(R.id.login_loginButton)
    }

    @Test
    fun resetThenLogInWithNewPassword() {
        activity.type(R.id.login_emailEditText, TEST_EMAIL)
        activity.click(R.id.login_sendCodeButton)
        waitUntil { panel.emailCode(TEST_EMAIL) != null }
        reset(panel.emailCode(TEST_EMAIL), "changed123", "changed123")
        waitUntil { activity.isFinishing }

        val api = ApiClient.retrofit.create(ApiService::class.java)
        assertTrue(runBlocking { api.login(TEST_EMAIL, "changed123") }.isSuccessful)
    }

    @Test
    fun mismatchingPasswordsAreRefused() {
        reset("123456", "changed123", "changed124")
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast())
    }
}
