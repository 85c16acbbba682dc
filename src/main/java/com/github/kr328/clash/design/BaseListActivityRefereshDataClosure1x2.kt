package com.github.kr328.clash.design

internal class BaseListActivityRefereshDataClosure1x2<T>(
    val activity: BaseListActivity<T>
) : (List<T>?, Throwable?) -> Unit {
    override fun invoke(t1: List<T>?, t2: Throwable?) {
        if (t2 != null) {
            activity.run {
                swipeRefreshLayout.isRefreshing = false

                showError(t2)
            }
        } else {

            activity.run {
                swipeRefreshLayout.isRefreshing = false
                initList(t1)
            }
        }
    }
}
