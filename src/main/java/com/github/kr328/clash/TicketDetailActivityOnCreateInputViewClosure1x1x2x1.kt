/*
 * A suspend function that ignores its CoroutineScope argument. It shows a Toast and edits the
 * EditText, so it must be invoked on the main thread.
 */
package com.github.kr328.clash

import android.widget.EditText
import android.widget.Toast

import kotlinx.coroutines.CoroutineScope

// 回复成功后提示并清空输入框
internal class TicketDetailActivityOnCreateInputViewClosure1x1x2x1(
    private val activity: TicketDetailActivity,
    private val editText: EditText
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Toast.makeText(activity, "回复成功", Toast.LENGTH_SHORT).show()
        editText.setText("")
    }
}
