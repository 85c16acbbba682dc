/*
 * Coroutine step that shows a PublicResponse's message as a long toast, using the context passed
 * at construction; the scope argument is unused.
 */
package com.github.kr328.clash.design

import android.content.Context
import android.widget.Toast
import com.github.kr328.clash.network.PublicResponse
import kotlinx.coroutines.CoroutineScope

/**
 * 显示面板返回的错误信息。
 */
internal class InvitationDesignClosure1x1x2x3(
    private val context: Context,
    private val response: PublicResponse,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Toast.makeText(context, response.message, Toast.LENGTH_LONG).show()
    }
}
