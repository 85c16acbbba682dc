/*
 * Picks the coarsest unit that still gives at least one, and each unit rounds down. So 90 minutes
 * gives one hour ago, and 59 seconds or a negative value gives just_now.
 */
package com.github.kr328.clash.design.util

import android.content.Context
import com.github.kr328.clash.design.R
import java.util.concurrent.TimeUnit

// An elapsed time in milliseconds as "刚刚", "5 分钟前", "3 小时前" or "2 天前".
fun Long.elapsedIntervalString(context: Context): String {
    val minutes = TimeUnit.MILLISECONDS.toMinutes(this)
    val hours = TimeUnit.MILLISECONDS.toHours(this)
    val days = TimeUnit.MILLISECONDS.toDays(this)
    return when {
        minutes < 1 -> context.getString(R.string.just_now)
        hours < 1 -> context.getString(R.string.format_minutes_ago, minutes)
        days < 1 -> context.getString(R.string.format_hours_ago, hours)
        else -> context.getString(R.string.format_days_ago, days)
    }
}
