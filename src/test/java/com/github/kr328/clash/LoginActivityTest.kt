/*
 * Exercises the login screen against a panel stub that holds TEST_EMAIL and TEST_PASSWORD but has
 * no stored login. The top-level Activity helpers type, click and nextStarted are also used by
 * other test files in this package. The good-password test captures java.util.logging output
 * during the login to check that no credential reaches the log.
 */
package com.github.kr328.clash

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.github.kr328.clash.design.PreferenceManager
import com.github.kr328.clash.design.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Collections
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger

fun Activity.type(id: Int, text: String) = findViewById<EditText>(id)!!.setText(text)

fun Activity.click(id: Int) = findViewById<View>(id)!!.performClick()

/**
 * The helper polls with peekNextStartedActivity, which does not consume the start. It then takes
 * the intent with nextStartedActivity, so a later call sees the next start.
 */
fun Activity.nextStarted(): String {
    waitUntil { shadowOf(this).peekNextStartedActivity() != null }
    return shadowOf(this).nextStartedActivity.component!!.className
}

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    /**
     * startPanelWithUser, not startPanelLoggedIn, is used so that no auth_data is stored before
     * the login under test.
     */
    private val panel = startPanelWithUser()

    @After
    fun tearDown() = panel.stop()

    private fun login(password: String): Activity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.type(R.id.login_emailEditText, TEST_EMAIL)
        activity.type(R.id.login_passwordEditText, password)
        activity.click(R.id.login_loginButton)
        return activity
    }

    @Test
    fun goodPasswordOpensMainScreen() {
        // The list is synchronized because records may be published from a background thread while
        // the test thread reads the list.
        val logged = Collections.synchronizedList(mutableListOf<String>())
        val handler = object : Handler() {
            override fun publish(record: LogRecord) { logged += record.message }
            override fun flush() {}
            override fun close() {}
        }
        // The handler is attached to the root logger, so records from any java.util.logging logger
        // reach it. It is removed as soon as the main screen has started.
        Logger.getLogger("").addHandler(handler)
        val activity = login(TEST_PASSWORD)
        assertEquals(MainActivity::class.java.name, activity.nextStarted())
        Logger.getLogger("").removeHandler(handler)
        // 密码和登录得到的 auth_data 不进设备日志
        assertFalse(logged.any { TEST_PASSWORD in it || PreferenceManager.getLoginauthData() in it })
        assertTrue(PreferenceManager.getLoginin())
        assertTrue(PreferenceManager.getLoginauthData().isNotEmpty())
        assertEquals(TEST_EMAIL, PreferenceManager.getLoginemail())
    }

    @Test
    fun wrongPasswordShowsPanelMessage() {
        // The stub rejects this password, and the panel's error message must reach the user as a
        // toast.
        login("wrong-password")
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("登录失败：邮箱或密码错误", ShadowToast.getTextOfLatestToast())
    }
}
