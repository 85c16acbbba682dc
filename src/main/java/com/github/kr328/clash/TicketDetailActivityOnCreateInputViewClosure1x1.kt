/*
 * A suspend block run with a coroutine scope. It posts the field map through the API; on success
 * it runs a main-thread block with the activity and the edit text, and otherwise it shows a short
 * toast. A null response counts as a failure, and the toast text comes from
 * GiftCardFormat.errorMessage with the fallback.
 */
package com.github.kr328.clash

import android.widget.EditText
import android.widget.Toast
import com.github.kr328.clash.design.util.GiftCardFormat
import com.github.kr328.clash.network.ApiClient
import com.github.kr328.clash.network.ApiService
import com.github.kr328.clash.network.safeApiRequestCall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 提交工单回复；成功后在主线程提示并清空输入框
internal class TicketDetailActivityOnCreateInputViewClosure1x1(
    private val fieldMap: Map<String, String>,
    private val activity: TicketDetailActivity,
    private val editText: EditText,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A service is created from ApiClient.retrofit on every call.
        val apiService = ApiClient.retrofit.create(ApiService::class.java)
        val response = safeApiRequestCall(TicketDetailActivityOnCreateInputViewClosure1x1x1(apiService, fieldMap))

        if (response != null && response.isSuccessful) {
            withContext(Dispatchers.Main, TicketDetailActivityOnCreateInputViewClosure1x1x2x1(activity, editText))
        } else {
            // The message is built on the calling context; only the toast is moved to Main.
            val message = GiftCardFormat.errorMessage(response, "回复失败")
            withContext(Dispatchers.Main) {
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
