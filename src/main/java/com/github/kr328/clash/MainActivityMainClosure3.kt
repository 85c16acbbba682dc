/*
 * Runs as a coroutine body that shows a two-button dialog saying the subscription has expired;
 * confirming opens PlansActivity, cancelling just closes it.
 */
package com.github.kr328.clash

import com.github.kr328.clash.common.util.intent
import com.github.kr328.clash.design.util.showCustomDialog

import kotlinx.coroutines.CoroutineScope

class MainActivityMainClosure3(
    private val activity: MainActivity,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        showCustomDialog(activity, "提示", "您的订阅已到期，请续费订阅开启服务", "确定", "取消",
            { activity.startActivity(PlansActivity::class.intent) },
            { })
    }
}
