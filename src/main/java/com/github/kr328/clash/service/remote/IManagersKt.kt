@file:JvmName("IManagersKt")

package com.github.kr328.clash.service.remote

import android.os.IBinder
import kotlin.reflect.KClass

// wrap：本地对象交给 Binder 前包成 Delegate；unwrap：收到的 Binder 在本进程时即是对象本身，否则包成 Proxy

fun IProfileManager.wrap(): IBinder = this as? IBinder ?: IProfileManagerDelegate(this)

fun IClashManager.wrap(): IBinder = this as? IBinder ?: IClashManagerDelegate(this)

fun IRemoteService.wrap(): IBinder = this as? IBinder ?: IRemoteServiceDelegate(this)

@JvmName("unwrapProfileManager")
fun IBinder.unwrap(c: KClass<IProfileManager>): IProfileManager = this as? IProfileManager ?: IProfileManagerProxy(this)

@JvmName("unwrapClashManager")
fun IBinder.unwrap(c: KClass<IClashManager>): IClashManager = this as? IClashManager ?: IClashManagerProxy(this)

@JvmName("unwrapRemoteService")
fun IBinder.unwrap(c: KClass<IRemoteService>): IRemoteService = this as? IRemoteService ?: IRemoteServiceProxy(this)

// IProfileManagerDelegate 以 unwrap(binder, IFetchObserver::class) 的形式调用
@JvmName("unwrapFetchObserver")
fun unwrap(binder: IBinder, c: KClass<IFetchObserver>): IFetchObserver = binder.unwrap(c)
