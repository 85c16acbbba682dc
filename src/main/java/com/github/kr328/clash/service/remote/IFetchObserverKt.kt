/*
 * Converts between IFetchObserver and IBinder, reusing the object when it already is the other
 * type and otherwise wrapping it in IFetchObserverDelegate or IFetchObserverProxy.
 */
@file:JvmName("IFetchObserverKt")

package com.github.kr328.clash.service.remote

import android.os.IBinder
import kotlin.reflect.KClass

fun IFetchObserver.wrap(): IBinder {
    return when (this) {
        is IBinder -> this
        else -> IFetchObserverDelegate(this)
    }
}

fun IBinder.unwrap(c: KClass<IFetchObserver>): IFetchObserver {
    return when (this) {
        is IFetchObserver -> this
        else -> IFetchObserverProxy(this)
    }
}
