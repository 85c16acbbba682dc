/*
 * Shared helpers for the Robolectric tests in this package. They start the panel stub and log in,
 * pump the main looper until a condition holds, and act as the system for VPN consent and
 * RemoteService binding. They also run suspend code on the main dispatcher and serve a gateway
 * error page. Several helpers write the base URL or auth_data into PreferenceManager, so the app
 * talks to whichever panel or gateway was started last.
 */
package com.github.kr328.clash

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.github.kr328.clash.service.RemoteService
import com.github.kr328.clash.design.PreferenceManager
import com.github.kr328.clash.network.ApiClient
import com.github.kr328.clash.network.ApiService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowVpnService
import org.robolectric.Shadows.shadowOf
import stubs.panel.PanelServer
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

const val TEST_EMAIL = "user@example.com"
const val TEST_PASSWORD = "secret123"

// 启动面板替身，登录一个新用户，把 auth_data 存进 PreferenceManager（与 PerformLogin 相同）
fun startPanelLoggedIn(): PanelServer {
    val panel = startPanelWithUser()
    val login = runBlocking { ApiClient.retrofit.create(ApiService::class.java).login(TEST_EMAIL, TEST_PASSWORD) }
    // Every step is forced with !!, so a rejected login fails here with a NullPointerException.
    PreferenceManager.setLoginauthData(login.body()!!.data!!.auth_data!!)
    return panel
}

// 让主线程处理消息，直到条件成立（网络回调在后台线程完成后回到主线程）
fun waitUntil(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + timeoutMillis
    while (true) {
        // Idling first runs the work already posted, so a condition satisfied by queued callbacks
        // passes without any sleep.
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        // check throws IllegalStateException once the deadline has passed. With the default 10000
        // ms and 20 ms sleeps, that allows at most about 500 polls.
        check(System.currentTimeMillis() < deadline) { "condition not reached" }
        Thread.sleep(20)
    }
}

// 系统的一方：用户已同意建立 VPN；绑定 RemoteService 时交出它 onBind 的 Binder
fun playSystemServices() {
    val app = RuntimeEnvironment.getApplication()
    ShadowVpnService.setPrepareResult(null)
    // A real RemoteService is created and its onBind result is handed to the shadow, so
    // bindService calls for that component receive this binder.
    val binder = Robolectric.buildService(RemoteService::class.java).create().get().onBind(Intent())
    shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, RemoteService::class.java), binder)
}

// 在主线程的协程里执行（绑定服务的回调经主线程送达），等它完成
fun <T> onMain(block: suspend CoroutineScope.() -> T): T {
    // The block is dispatched to the main looper, which runs only when idled, so the helper polls
    // with waitUntil. It then uses await only to collect the result or rethrow the block's
    // exception.
    val result = CoroutineScope(Dispatchers.Main).async(block = block)
    waitUntil(20_000) { result.isCompleted }
    return runBlocking { result.await() }
}

// 启动面板替身（含一个用户），应用指向它
fun startPanelWithUser(): PanelServer {
    // start(0) lets the stub pick a free port. PreferenceManager is initialised before the stub's
    // URL is written into it.
    val panel = PanelServer().start(0)
    PreferenceManager.init(RuntimeEnvironment.getApplication())
    PreferenceManager.setBaseURL(panel.baseUrl())
    panel.addUser(TEST_EMAIL, TEST_PASSWORD)
    return panel
}

// 给测试用户一个套餐（订阅地址才会给出配置），返回订阅地址
fun PanelServer.subscribeUrlWithPlan(): String {
    // 10L shl 30 is 10737418240 bytes.
    setUserPlan(TEST_EMAIL, 1, 10L shl 30, 0)
    val api = ApiClient.retrofit.create(ApiService::class.java)
    // The request uses the stored auth_data, so a login must have happened first.
    return runBlocking { api.getSubscribe(PreferenceManager.loginauthData) }.body()!!.data!!.subscribe_url!!
}

// 视图树里所有 TextView 的文字
fun viewTexts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { viewTexts(view.getChildAt(it)) }
    else -> emptyList()
}

// 网关出错：任何请求都答 502 和一页 HTML（不是 JSON），应用指向它；用完 stop(0)
fun startGatewayErrorPage(): HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
    // A context on / matches every request path.
    createContext("/") { exchange ->
        val page = "<html><body><h1>502 Bad Gateway</h1></body></html>".toByteArray()
        // The body length is sent up front, so the response has a fixed Content-Length.
        exchange.sendResponseHeaders(502, page.size.toLong())
        exchange.responseBody.use { it.write(page) }
    }
    start()
    // Port 0 was bound to a free port, and the actual port is read back from address after start.
    PreferenceManager.setBaseURL("http://127.0.0.1:${address.port}/")
}
