/*
 * Binding adapter for minHeight; the float is truncated toward zero, so 47.9 becomes 47.
 */
package com.github.kr328.clash.design.util

import android.view.View
import androidx.databinding.BindingAdapter

@BindingAdapter("minHeight")
fun View.bindMinHeight(height: Float) {
    minimumHeight = height.toInt()
}
