/*
 * Defines the broadcast action names, each one PREFIX plus a suffix, and helpers to send and
 * receive them.
 */
package com.github.kr328.clash.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

// 服务与应用之间的广播，只发给本应用
object Intents {
    private const val PREFIX = "com.github.kr328.clash.intent.action."

    const val ACTION_SERVICE_RECREATED = PREFIX + "SERVICE_RECREATED"
    const val ACTION_CLASH_STARTED = PREFIX + "CLASH_STARTED"
    const val ACTION_CLASH_STOPPED = PREFIX + "CLASH_STOPPED"
    const val ACTION_PROFILE_LOADED = PREFIX + "PROFILE_LOADED"
    const val ACTION_PROFILE_CHANGED = PREFIX + "PROFILE_CHANGED"
    const val ACTION_CLASH_REQUEST_STOP = PREFIX + "CLASH_REQUEST_STOP"
}

fun Context.sendBroadcastSelf(action: String) {
    // setPackage makes the broadcast explicit to this package, so other apps do not receive it.
    sendBroadcast(Intent(action).setPackage(packageName))
}

fun Context.registerReceiverSelf(receiver: BroadcastReceiver, vararg actions: String) {
    val filter = IntentFilter().apply { actions.forEach(::addAction) }
    // Android 13 adds the export flag; RECEIVER_NOT_EXPORTED takes broadcasts only from this app.
    // Older versions register without a flag.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
    else registerReceiver(receiver, filter)
}
