/*
 * Opens PlansActivity from the given activity each time it is invoked, taking no arguments.
 */
package com.github.kr328.clash

import com.github.kr328.clash.common.util.intent

internal class MainActivityPerformSubscriteClosure1x2x3x1(
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        activity.startActivity(PlansActivity::class.intent)
    }
}
