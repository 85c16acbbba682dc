/*
 * Shows a web view screen that loads either a URL passed in the launching intent or, when none is
 * given, a URL fetched from the customer-service session endpoint. The design's file-chooser
 * callback is bridged to an activity-result request inside a coroutine. The URIs the user picks
 * are handed back to the web view's callback.
 */
package com.github.kr328.clash

import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import com.github.kr328.clash.design.H5WebViewDesign
import com.github.kr328.clash.design.PreferenceManager
import com.github.kr328.clash.design.ui.ToastDuration
import com.github.kr328.clash.network.ApiClient
import com.github.kr328.clash.network.ApiService
import com.github.kr328.clash.network.safeApiRequestCall
import kotlinx.coroutines.launch

class H5WebActivity : BaseActivity<H5WebViewDesign>() {
    override suspend fun main() {
        val design = H5WebViewDesign(
            context = this,
            openExternalBrowser = { uri ->
                startActivity(Intent(Intent.ACTION_VIEW).setData(uri))
            },
            showFileChooser = { filePathCallback, fileChooserParams ->
                launch {
                    // Returning true tells the web view the chooser is handled. The callback is
                    // answered later from this coroutine, always with an array, possibly an empty
                    // one.
                    filePathCallback.onReceiveValue(
                        requestFileChooserResult(fileChooserParams),
                    )
                }
                true
            },
        )

        setContentDesign(design)

        val requestedUrl = intent.getStringExtra("url")
        // A URL of length 0 or 1 counts as absent, so the session request runs instead; the return
        // below skips that request.
        if (requestedUrl != null && requestedUrl.length > 1) {
            title = requestedUrl
            design.refereshApplyFrom()
            design.breaseURL(requestedUrl)
            return
        }

        requestCustomerServiceSession(design)
    }

    private suspend fun requestCustomerServiceSession(design: H5WebViewDesign) {
        design.hideRefreshButton()

        val apiService = ApiClient.retrofit.create(ApiService::class.java)
        val response = safeApiRequestCall {
            apiService.getCustomerServiceSession(PreferenceManager.loginauthData, emptyMap())
        }

        // Both a successful status and a non-null URL are needed to load the page. A null response
        // from safeApiRequestCall also ends in the long toast.
        val payloadUrl = response?.body()?.data?.url
        if (response?.isSuccessful == true && payloadUrl != null) {
            design.refereshApplyFrom()
            design.breaseURL(payloadUrl)
        } else {
            design.showToast("客服加载失败，请稍后重试", ToastDuration.Long)
        }
    }

    internal suspend fun requestFileChooserResult(
        fileChooserParams: android.webkit.WebChromeClient.FileChooserParams?,
    ): Array<Uri> {
        // Without chooser params, this falls back to picking a file of any type that can be
        // opened.
        val intent = fileChooserParams?.createIntent()
            ?: Intent(Intent.ACTION_GET_CONTENT).apply {
                type = "*/*"
                addCategory(Intent.CATEGORY_OPENABLE)
            }

        return try {
            // Suspends until the picker returns. Any exception thrown while launching or waiting
            // is caught below and yields an empty array.
            val result = startActivityForResult(
                ActivityResultContracts.StartActivityForResult(),
                intent,
            )
            val resultIntent = result.data
            if (result.resultCode != RESULT_OK || resultIntent == null) {
                emptyArray()
            } else {
                val clipData = resultIntent.clipData
                when {
                    // Multi-select results arrive in clipData, which is checked before the single
                    // data URI. For example, three picked files give a three-element array.
                    clipData != null -> Array(clipData.itemCount) { index ->
                        clipData.getItemAt(index).uri
                    }
                    resultIntent.data != null -> arrayOf(resultIntent.data!!)
                    else -> emptyArray()
                }
            }
        } catch (e: Exception) {
            emptyArray()
        }
    }
}
