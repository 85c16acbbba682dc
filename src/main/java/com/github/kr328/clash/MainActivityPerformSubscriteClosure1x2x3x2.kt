package com.github.kr328.clash

// Action that does nothing
internal object MainActivityPerformSubscriteClosure1x2x3x2 : () -> Unit {
    override fun invoke() {}
}
