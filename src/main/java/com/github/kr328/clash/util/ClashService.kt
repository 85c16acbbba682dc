package com.github.kr328.clash.util

import android.content.Context
import android.content.Intent
import android.net.VpnService
import com.github.kr328.clash.service.ClashService
import com.github.kr328.clash.service.Intents
import com.github.kr328.clash.service.sendBroadcastSelf

// 启动 VPN 服务；还需用户同意建立 VPN 时不启动，返回请求同意的 Intent（交给 startActivityForResult）
fun Context.startClashService(): Intent? {
    VpnService.prepare(this)?.let { return it }
    startService(Intent(this, ClashService::class.java))
    return null
}

fun Context.stopClashService() {
    sendBroadcastSelf(Intents.ACTION_CLASH_REQUEST_STOP)
}

@JvmName("startClashServiceOf")
fun startClashService(context: Context): Intent? = context.startClashService()

@JvmName("stopClashServiceOf")
fun stopClashService(context: Context) = context.stopClashService()
