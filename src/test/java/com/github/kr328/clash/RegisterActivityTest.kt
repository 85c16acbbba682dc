/*
 * Registers a new address through RegisterActivity against a stub that holds only the test user.
 * The send-code button makes the stub issue an email code, which the test reads back from the
 * stub. The test then fills both password fields and expects the main screen, with the new address
 * stored.
 */
package com.github.kr328.clash

import com.github.kr328.clash.design.PreferenceManager
import com.github.kr328.clash.design.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RegisterActivityTest {
    private val panel = startPanelWithUser()

    @After
    fun tearDown() = panel.stop()

    @Test
    fun registerWithEmailCodeOpensMainScreen() {
        val email = "new@example.com"
        val activity = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        activity.type(R.id.login_emailEditText, email)
        activity.click(R.id.login_sendCodeButton)
        // The code request is asynchronous, so the test polls the stub until it has recorded a
        // code for this address.
        waitUntil { panel.emailCode(email) != null }
        activity.type(R.id.login_emailCodeEditText, panel.emailCode(email))
        activity.type(R.id.login_passwordEditText, "newpass123")
        activity.type(R.id.login_passwordEditText2, "newpass123")
        activity.click(R.id.login_loginButton)

        assertEquals(MainActivity::class.java.name, activity.nextStarted())
        assertEquals(email, PreferenceManager.getLoginemail())
    }
}
