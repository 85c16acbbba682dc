/*
 * Hides the loading dialog and ignores the scope it receives.
 */
package com.github.kr328.clash.design

import com.github.kr328.clash.utity.LoadingDialog
import kotlinx.coroutines.CoroutineScope

internal class SubmitOrderViewDesignRequestClosure1x2x1 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LoadingDialog.hide()
    }
}
