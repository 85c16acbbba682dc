/*
 * Hosts a WebView page. The constructor takes two callbacks from the activity: one for links the
 * WebView should not load itself, one for file uploads. init applies insets, wires the refresh
 * button to reload, and installs client objects that route those two events to the callbacks.
 * refereshApplyFrom turns on JavaScript and DOM storage and shows the refresh button, and
 * breaseURL loads a page.
 */
package com.github.kr328.clash.design

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.github.kr328.clash.design.util.layoutInflater
import com.github.kr328.clash.design.util.padByInsets
import com.github.kr328.clash.design.util.root

// 网页页（design_h5_web）：客服会话或 Intent 给出的网址；非 http(s) 链接交给外部浏览器，文件选择交给 Activity
class H5WebViewDesign(
    context: Context,
    private val openExternalBrowser: (Uri) -> Unit,
    private val showFileChooser: (ValueCallback<Array<Uri>>, WebChromeClient.FileChooserParams?) -> Boolean,
) : Design<Unit>(context) {
    override val root: View = context.layoutInflater.inflate(R.layout.design_h5_web, context.root, false)

    val webView: WebView = root.findViewById(R.id.h5_webview)!!

    private val refreshButton: View = root.findViewById(R.id.h5_refresh)!!

    init {
        padByInsets(root)
        refreshButton.setOnClickListener { webView.reload() }
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val uri = request.url
                // http and https stay inside the WebView, since false lets it load them. Any other
                // scheme, including a null one, goes to openExternalBrowser.
                if (uri.scheme == "http" || uri.scheme == "https") return false
                try {
                    openExternalBrowser(uri)
                } catch (e: Exception) {
                    showToast("无法打开链接", com.github.kr328.clash.design.ui.ToastDuration.Short)
                }
                return true
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                view: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams?,
            ): Boolean = showFileChooser(filePathCallback, fileChooserParams)
        }
    }

    // 启用网页所需的设置并显示刷新按钮
    @SuppressLint("SetJavaScriptEnabled")
    fun refereshApplyFrom() {
        // Call this before breaseURL so the page loads with these settings in place.
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        refreshButton.visibility = View.VISIBLE
    }

    fun hideRefreshButton() {
        refreshButton.visibility = View.GONE
    }

    fun breaseURL(url: String) {
        webView.loadUrl(url)
    }
}
