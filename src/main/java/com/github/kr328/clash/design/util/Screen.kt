/*
 * Builds page layouts in code: a titled bar over a content view, and a radio list that reports
 * choices by position rather than by view id.
 */
package com.github.kr328.clash.design.util

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import com.github.kr328.clash.design.R
import com.github.kr328.clash.design.view.ActivityBarLayout

// 简单页面：顶栏（Activity 标题）下接内容
fun Context.barScreen(content: View): View = LinearLayout(this).apply {
    orientation = LinearLayout.VERTICAL
    fitsSystemWindows = true
    addView(ActivityBarLayout(context), LinearLayout.LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.toolbar_height))
    // Zero height with weight 1 lets the content fill whatever the fixed toolbar_height bar
    // leaves.
    addView(content, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
}

// 单选列表：选中第 i 项时调用 onChecked(i)
fun Context.radioGroup(labels: List<String>, checked: Int, onChecked: (Int) -> Unit): RadioGroup = RadioGroup(this).apply {
    setPadding(48, 24, 48, 24)
    labels.forEachIndexed { index, label ->
        addView(RadioButton(context).apply {
            // RadioGroup selects by id, so each button needs a real id for check and the listener
            // to find it.
            id = View.generateViewId()
            text = label
            textSize = 16f
            minHeight = (48 * resources.displayMetrics.density).toInt()
        })
    }
    // checked must be a valid index into labels, otherwise getChildAt returns null.
    check(getChildAt(checked).id)
    // The listener is attached after the initial check, so setting that check does not call
    // onChecked.
    setOnCheckedChangeListener { group, id -> onChecked(group.indexOfChild(group.findViewById(id))) }
}
