/*
 * Function object for a coroutine step that hides the loading dialog; the scope argument is
 * unused.
 */
package com.github.kr328.clash.design

import com.github.kr328.clash.utity.LoadingDialog
import kotlinx.coroutines.CoroutineScope

/**
 * 隐藏生成邀请码时的加载对话框。
 */
internal class InvitationDesignClosure1x1x2x1 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LoadingDialog.hide()
    }
}
