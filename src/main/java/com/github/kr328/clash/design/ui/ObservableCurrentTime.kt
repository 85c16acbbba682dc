/*
 * value is captured at construction and only update() can change it.
 */
package com.github.kr328.clash.design.ui

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.github.kr328.clash.design.BR

// 列表里“多久以前”的参照时间，update() 后绑定重新计算
class ObservableCurrentTime : BaseObservable() {
    @get:Bindable
    var value: Long = System.currentTimeMillis()
        private set

    /**
     * Notifies BR.value after assigning, so bindings read the new time.
     */
    fun update() {
        value = System.currentTimeMillis()
        notifyPropertyChanged(BR.value)
    }
}
