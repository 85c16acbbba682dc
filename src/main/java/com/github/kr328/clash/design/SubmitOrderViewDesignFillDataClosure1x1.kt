/*
 * Maps a pair to its String part, dropping the Long.
 */
package com.github.kr328.clash.design

internal object SubmitOrderViewDesignFillDataClosure1x1 : (Pair<String, Long>) -> CharSequence {
    override fun invoke(pair: Pair<String, Long>): CharSequence = pair.first
}
