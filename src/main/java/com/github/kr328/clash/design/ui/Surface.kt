/*
 * Insets start as Insets.EMPTY. Every assignment notifies BR.insets, even when the new value
 * equals the old.
 */
package com.github.kr328.clash.design.ui

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.github.kr328.clash.design.BR

// 页面的可绘制区域：insets 为系统栏占去的边距
class Surface : BaseObservable() {
    @get:Bindable
    var insets: Insets = Insets.EMPTY
        set(value) {
            field = value
            notifyPropertyChanged(BR.insets)
        }
}
