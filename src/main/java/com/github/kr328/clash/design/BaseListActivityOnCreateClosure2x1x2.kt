/*
 * Handles the first page's result by building a fresh BaseListActivityRefereshDataClosure1x2 on
 * each call and passing both arguments to it.
 */
package com.github.kr328.clash.design

// 第一页的结果与刷新结果同样处理
internal class BaseListActivityOnCreateClosure2x1x2<T>(
    val activity: BaseListActivity<T>
) : (List<T>?, Throwable?) -> Unit {
    override fun invoke(items: List<T>?, error: Throwable?) =
        BaseListActivityRefereshDataClosure1x2(activity).invoke(items, error)
}
