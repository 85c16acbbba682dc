/*
 * Closes the shared loading dialog; the coroutine scope passed in is not used.
 */
package com.github.kr328.clash.design

import com.github.kr328.clash.utity.LoadingDialog
import kotlinx.coroutines.CoroutineScope

internal class ConfigOrderDesignRequestClosure1x2x1x1x3x1 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LoadingDialog.hide()
    }
}
