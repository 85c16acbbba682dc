/*
 * LiveData holding the saved selected-node name. It loads the current value and starts listening
 * when it gains observers, and stops listening when it has none. Any preference change re-reads
 * the name, so observers may receive the same value again.
 */
package com.github.kr328.clash.design

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData

// 已选节点名（PreferenceManager.getSelectnodeName），保存的值变化时通知观察者
class PreferenceLiveData(context: Context) : LiveData<String>(),
    SharedPreferences.OnSharedPreferenceChangeListener {
    init {
        // Runs before any onActive so that prefs is set by the time it is read.
        PreferenceManager.init(context)
    }

    override fun onActive() {
        value = PreferenceManager.getSelectnodeName()
        PreferenceManager.prefs.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onInactive() {
        PreferenceManager.prefs.unregisterOnSharedPreferenceChangeListener(this)
    }

    override fun onSharedPreferenceChanged(preferences: SharedPreferences, key: String?) {
        value = PreferenceManager.getSelectnodeName()
    }
}
