/*
 * Shows log lines in a selectable text view inside a scroll view under a bar screen. appendLine
 * can be called from any coroutine because it switches to the main thread, adds the line with a
 * newline, then scrolls to the bottom.
 */
package com.github.kr328.clash.design

import android.content.Context
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import com.github.kr328.clash.design.util.barScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 日志记录中：内核的日志行随到随显示
class LogcatDesign(context: Context) : Design<Unit>(context) {
    val lines = TextView(context).apply {
        setPadding(32, 16, 32, 16)
        textSize = 12f
        setTextIsSelectable(true)
    }

    private val scroll = ScrollView(context).apply { addView(lines) }

    override val root: View = context.barScreen(scroll)

    suspend fun appendLine(line: String) = withContext(Dispatchers.Main) {
        lines.append(line + "\n")
        // Posted so the scroll runs after the new text is laid out; scrolling at once could stop
        // short of the newest line.
        scroll.post { scroll.fullScroll(View.FOCUS_DOWN) }
    }
}
