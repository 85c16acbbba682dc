package com.github.kr328.clash

import android.os.Looper
import com.github.kr328.clash.design.PreferenceManager
import com.github.kr328.clash.network.ApiClient
import com.github.kr328.clash.network.ApiService
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.panel.PanelServer

const val TEST_EMAIL = "user@example.com"
const val TEST_PASSWORD = "secret123"

// 启动面板替身，登录一个新用户，把 auth_data 存进 PreferenceManager（与 PerformLogin 相同）
fun startPanelLoggedIn(): PanelServer {
    val panel = PanelServer().start(0)
    PreferenceManager.init(RuntimeEnvironment.getApplication())
    PreferenceManager.setBaseURL(panel.baseUrl())
    panel.addUser(TEST_EMAIL, TEST_PASSWORD)
    val login = runBlocking { ApiClient.retrofit.create(ApiService::class.java).login(TEST_EMAIL, TEST_PASSWORD) }
    PreferenceManager.setLoginauthData(login.body()!!.data!!.auth_data!!)
    return panel
}

// 让主线程处理消息，直到条件成立（网络回调在后台线程完成后回到主线程）
fun waitUntil(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + timeoutMillis
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < deadline) { "condition not reached" }
        Thread.sleep(20)
    }
}
