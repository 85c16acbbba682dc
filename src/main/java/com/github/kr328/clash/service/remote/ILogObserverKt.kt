@file:JvmName("ILogObserverKt")

package com.github.kr328.clash.service.remote

import android.os.IBinder
import kotlin.reflect.KClass

fun ILogObserver.wrap(): IBinder {
    return when (this) {
        is IBinder -> this
        else -> ILogObserverDelegate(this)
    }
}

fun IBinder.unwrap(c: KClass<ILogObserver>): ILogObserver {
    return when (this) {
        is ILogObserver -> this
        else -> ILogObserverProxy(this)
    }
}
