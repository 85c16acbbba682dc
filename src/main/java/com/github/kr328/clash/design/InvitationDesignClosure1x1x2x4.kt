/*
 * Shows a long toast saying the network failed and to retry later; the coroutine scope it receives
 * is unused.
 */
package com.github.kr328.clash.design

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope

/**
 * 请求没有应答时提示网络异常。
 */
internal class InvitationDesignClosure1x1x2x4(private val context: Context) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Toast.makeText(context, "网络异常，请稍后重试", Toast.LENGTH_LONG).show()
    }
}
