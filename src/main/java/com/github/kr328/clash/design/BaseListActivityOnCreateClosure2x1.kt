package com.github.kr328.clash.design

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BaseListActivityOnCreateClosure2x1<T>(
    val activity: BaseListActivity<T>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Prepare the UI on the main thread before loading the first page
        withContext(Dispatchers.Main, BaseListActivityOnCreateClosure2x1x1(activity))

        activity.loadData(1, BaseListActivityOnCreateClosure2x1x2(activity))
    }
}
