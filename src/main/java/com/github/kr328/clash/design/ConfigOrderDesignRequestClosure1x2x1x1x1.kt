/*
 * Shows the loading dialog on the design's context with a fixed message, as a suspend step whose
 * coroutine scope argument goes unused.
 */
package com.github.kr328.clash.design

import com.github.kr328.clash.utity.LoadingDialog
import kotlinx.coroutines.CoroutineScope

internal class ConfigOrderDesignRequestClosure1x2x1x1x1(
    private val design: ConfigOrderDesign
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LoadingDialog.show(design.context, "\u6b63\u5728\u53d6\u6d88\u8ba2\u5355...")
    }
}
