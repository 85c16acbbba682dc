/*
 * Reload step; requestdataDisible launches its own coroutine, so invoke returns before the reload
 * finishes.
 */
package com.github.kr328.clash.design

import kotlinx.coroutines.CoroutineScope

/**
 * 生成成功后重新加载邀请数据。
 */
internal class InvitationDesignClosure1x1x2x2(private val design: InvitationDesign) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        design.requestdataDisible()
    }
}
