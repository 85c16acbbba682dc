/*
 * Wraps a Provider with a mutable update time and an updating flag. Each setter stores the value
 * and then notifies its BR id, so bound views refresh.
 */
package com.github.kr328.clash.design.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.github.kr328.clash.core.model.Provider
import com.github.kr328.clash.design.BR

class ProviderState(val provider: Provider, updatedAt: Long, updating: Boolean) : BaseObservable() {
    @get:Bindable
    var updatedAt: Long = updatedAt
        set(value) {
            field = value
            notifyPropertyChanged(BR.updatedAt)
        }

    @get:Bindable
    var updating: Boolean = updating
        set(value) {
            field = value
            notifyPropertyChanged(BR.updating)
        }
}
