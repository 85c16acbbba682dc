@file:JvmName("I18nKt")
@file:JvmMultifileClass

package com.github.kr328.clash.design.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private val byteUnits = arrayOf("B", "KB", "MB", "GB", "TB", "PB")

// 1536 gives "1.50 KB"; values under 1024 stay in bytes.
fun Long.toBytesString(): String {
    var value = toDouble()
    var unit = 0
    while (value >= 1024 && unit < byteUnits.size - 1) {
        value /= 1024
        unit++
    }
    return if (unit == 0) "$this B" else String.format(Locale.US, "%.2f %s", value, byteUnits[unit])
}

// Milliseconds since the epoch, as local date and time.
fun Long.toDateStr(): String {
    return SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date(this))
}

// The per-mille a profile's progress bar shows (its max is 1000), held inside 0..1000.
fun Long.toProgress(): Int {
    return coerceIn(0L, 1000L).toInt()
}
