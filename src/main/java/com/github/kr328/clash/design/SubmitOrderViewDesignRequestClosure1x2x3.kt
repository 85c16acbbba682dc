/*
 * Opens the given URL through an ACTION_VIEW intent with the browsable category from the design's
 * context, then shows a notice dialog. Confirming the dialog checks the payment result for the
 * design's trade number, and cancelling runs an empty action.
 */
package com.github.kr328.clash.design

import android.content.Intent
import android.net.Uri
import com.github.kr328.clash.design.util.showCustomDialog
import kotlinx.coroutines.CoroutineScope

internal class SubmitOrderViewDesignRequestClosure1x2x3(
    private val url: String,
    private val design: SubmitOrderViewDesign,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.data = Uri.parse(url)
        // startActivity throws if no activity handles the URI, and in that case the dialog is
        // never shown.
        design.context.startActivity(intent)
        // 确定时检查支付结果，取消时不做任何操作
        showCustomDialog(
            design.context,
            "温馨提示",
            "完成支付后若未到账，请重启一下客户端即可同步订阅套餐时长。",
            "确定",
            "取消",
            { design.checkPaymentResult(design.tradeNo) },
            {},
        )
    }
}
