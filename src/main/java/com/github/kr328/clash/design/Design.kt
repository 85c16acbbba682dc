/*
 * Base class for page UIs. It borrows its coroutine scope from the context, so the context must
 * implement CoroutineScope or construction fails with a ClassCastException.
 */
package com.github.kr328.clash.design

import android.content.Context
import android.view.View
import android.widget.Toast
import com.github.kr328.clash.design.ui.Surface
import com.github.kr328.clash.design.ui.ToastDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

// 每个页面的界面部分：root 为内容视图，用户操作经 requests 交给 Activity 的 main()
abstract class Design<R>(val context: Context) : CoroutineScope by context as CoroutineScope {
    abstract val root: View

    val surface = Surface()

    val requests: Channel<R> = Channel(Channel.UNLIMITED)

    /**
     * trySend on an unlimited channel neither suspends nor drops for lack of room, so it can be
     * called straight from click listeners.
     */
    fun request(request: R) {
        requests.trySend(request)
    }

    fun showToast(text: CharSequence, duration: ToastDuration) {
        Toast.makeText(context, text, duration.length).show()
    }
}
