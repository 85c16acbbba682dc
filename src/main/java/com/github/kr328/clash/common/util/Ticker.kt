/*
 * Sends the current time, then waits a period, until cancelled. The first value comes at once.
 * send suspends until a reader takes it, so slow readers stretch the gaps.
 */
package com.github.kr328.clash.common.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.delay

// 每 periodMillis 毫秒发出一次当前时间
fun CoroutineScope.ticker(periodMillis: Long): ReceiveChannel<Long> = produce {
    while (true) {
        send(System.currentTimeMillis())
        delay(periodMillis)
    }
}
