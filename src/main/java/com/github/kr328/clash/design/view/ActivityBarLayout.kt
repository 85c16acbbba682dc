/*
 * Shows a title centred across the whole bar. The title starts as the hosting Activity's title and
 * can be replaced later through title.
 */
package com.github.kr328.clash.design.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

// 页面顶栏：居中显示 Activity 的标题，布局里的子视图（如右侧按钮）叠在上面
class ActivityBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    private val titleView = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        gravity = Gravity.CENTER
    }

    var title: CharSequence?
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    init {
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        var ctx = context
        // A view may be inflated with a wrapped context, so ContextWrappers are unwrapped until an
        // Activity appears. If none is found, the title stays null.
        while (ctx is ContextWrapper && ctx !is Activity) ctx = ctx.baseContext
        title = (ctx as? Activity)?.title
    }
}
