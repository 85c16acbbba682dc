/*
 * Turns on the list activity's swipe-refresh spinner when invoked as a suspend block with a
 * coroutine scope.
 */
package com.github.kr328.clash.design

import kotlinx.coroutines.CoroutineScope

internal class BaseListActivityRefereshDataClosure1x1<T>(
    val activity: BaseListActivity<T>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.swipeRefreshLayout.isRefreshing = true
    }
}
