package com.github.kr328.clash

import com.github.kr328.clash.design.MainDesign

// Refreshes the traffic shown on each tick
internal class MainActivityMainClosure5x3(
    private val activity: MainActivity,
    private val design: MainDesign
) : suspend (Long) -> Unit {
    override suspend fun invoke(tick: Long) {
        activity.fetchTraffic(design)
    }
}
