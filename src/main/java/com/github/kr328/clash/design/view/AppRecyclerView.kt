/*
 * A RecyclerView that installs a vertical LinearLayoutManager itself, so no layout manager needs
 * setting elsewhere.
 */
package com.github.kr328.clash.design.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

// 纵向列表
class AppRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs) {
    init {
        layoutManager = LinearLayoutManager(context)
    }
}
