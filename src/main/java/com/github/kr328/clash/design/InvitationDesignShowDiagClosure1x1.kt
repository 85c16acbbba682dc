/*
 * Opens the system share chooser with the given message as plain text, started from the design's
 * context.
 */
package com.github.kr328.clash.design

import android.content.Intent
import kotlinx.coroutines.CoroutineScope

/**
 * 通过系统分享面板发送邀请文本。
 */
internal class InvitationDesignShowDiagClosure1x1(
    private val design: InvitationDesign,
    private val message: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, message)
        intent.type = "text/plain"
        // Wrapping the intent in createChooser makes the picker appear every time instead of going
        // straight to a saved default app.
        design.context.startActivity(Intent.createChooser(intent, "分享给朋友"))
    }
}
