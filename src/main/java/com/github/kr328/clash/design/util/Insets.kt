/*
 * Keeps a view's relative padding equal to the surface insets and reapplies them whenever any
 * surface property changes. Nothing is applied until the first change fires.
 */
package com.github.kr328.clash.design.util

import android.view.View
import androidx.databinding.Observable
import com.github.kr328.clash.design.Design

// 不用数据绑定的页面：系统栏边距直接加到 view 的内边距上
fun Design<*>.padByInsets(view: View) {
    surface.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val insets = surface.insets
            view.setPaddingRelative(insets.start, insets.top, insets.end, insets.bottom)
        }
    })
}
