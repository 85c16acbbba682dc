/*
 * Handles the result of a list load: it stops the activity's refresh spinner, then shows the error
 * or, if there is none, passes the items to initList.
 */
package com.github.kr328.clash.design

internal class BaseListActivityRefereshDataClosure1x2<T>(
    val activity: BaseListActivity<T>
) : (List<T>?, Throwable?) -> Unit {
    override fun invoke(items: List<T>?, error: Throwable?) {
        // A non-null error takes priority, and the items are ignored.
        if (error != null) {
            activity.run {
                swipeRefreshLayout.isRefreshing = false

                showError(error)
            }
        } else {

            activity.run {
                swipeRefreshLayout.isRefreshing = false
                initList(items)
            }
        }
    }
}
