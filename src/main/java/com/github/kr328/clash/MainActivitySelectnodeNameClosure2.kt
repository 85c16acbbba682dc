/*
 * Factory closure that builds a new PreferenceLiveData bound to the activity on each call.
 */
package com.github.kr328.clash

import com.github.kr328.clash.design.PreferenceLiveData

class MainActivitySelectnodeNameClosure2(
    private val activity: MainActivity
) : () -> PreferenceLiveData {

    override fun invoke(): PreferenceLiveData {
        return PreferenceLiveData(activity)
    }
}
