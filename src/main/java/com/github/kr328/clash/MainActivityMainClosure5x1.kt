/*
 * Refreshes the main screen on events: activity start, service recreation, Clash start or stop,
 * and profile load or change each call activity.fetch with the design, and other events do
 * nothing.
 */
package com.github.kr328.clash

import com.github.kr328.clash.design.MainDesign

class MainActivityMainClosure5x1(
    private val activity: MainActivity,
    private val design: MainDesign,
) : suspend (BaseActivity.Event) -> Unit {
    override suspend fun invoke(event: BaseActivity.Event) {
        when (event) {
            BaseActivity.Event.ActivityStart,
            BaseActivity.Event.ServiceRecreated,
            BaseActivity.Event.ClashStop,
            BaseActivity.Event.ClashStart,
            BaseActivity.Event.ProfileLoaded,
            BaseActivity.Event.ProfileChanged -> activity.fetch(design)
            else -> Unit
        }
    }
}
