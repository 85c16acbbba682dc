package com.github.kr328.clash.util

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.github.kr328.clash.common.Global
import com.github.kr328.clash.service.RemoteService
import com.github.kr328.clash.service.remote.IClashManager
import com.github.kr328.clash.service.remote.IProfileManager
import com.github.kr328.clash.service.remote.IRemoteService
import com.github.kr328.clash.service.remote.unwrap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

// 绑定服务（一个进程绑定一次，服务断开后重新绑定），在其管理器上执行 block
suspend fun <T> withProfile(block: suspend IProfileManager.() -> T): T = remote().await().profile().block()

suspend fun <T> withClash(block: suspend IClashManager.() -> T): T = remote().await().clash().block()

private val lock = Any()
private var connection: Pair<Context, Deferred<IRemoteService>>? = null

private fun remote(): Deferred<IRemoteService> = synchronized(lock) {
    val context = Global.application
    connection?.takeIf { it.first === context }?.let { return@synchronized it.second }

    val remote = CompletableDeferred<IRemoteService>()
    context.bindService(Intent(context, RemoteService::class.java), object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder) {
            remote.complete(service.unwrap(IRemoteService::class))
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            synchronized(lock) {
                if (connection?.second === remote) connection = null
            }
            context.unbindService(this)
        }
    }, Context.BIND_AUTO_CREATE)
    connection = context to remote
    remote
}
