/*
 * Sets isRefreshing on the given activity's layout. It needs swipeRefreshLayout initialised, which
 * onCreate does before launching the first load.
 */
package com.github.kr328.clash.design

import kotlinx.coroutines.CoroutineScope

// 加载第一页之前显示刷新圈
internal class BaseListActivityOnCreateClosure2x1x1<T>(
    val activity: BaseListActivity<T>
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.swipeRefreshLayout.isRefreshing = true
    }
}
