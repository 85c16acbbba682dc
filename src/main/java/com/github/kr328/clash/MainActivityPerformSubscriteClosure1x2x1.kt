/*
 * Hides the shared LoadingDialog when run and does not use the coroutine scope it receives.
 */
package com.github.kr328.clash

import com.github.kr328.clash.utity.LoadingDialog
import kotlinx.coroutines.CoroutineScope

internal class MainActivityPerformSubscriteClosure1x2x1 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LoadingDialog.hide()
    }
}
