/*
 * Shows a fixed message as a long toast through the design, as a suspend step whose coroutine
 * scope argument is ignored.
 */
package com.github.kr328.clash.design

import com.github.kr328.clash.design.ui.ToastDuration
import kotlinx.coroutines.CoroutineScope

internal class ConfigOrderDesignRequestClosure1x2x1x1x3x2(
    private val design: ConfigOrderDesign
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        design.showToast("\u53d6\u6d88\u8ba2\u5355\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5", ToastDuration.Long)
    }
}
