package com.github.kr328.clash.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.VpnService
import android.os.ParcelFileDescriptor
import android.util.Log
import com.github.kr328.clash.core.Clash
import com.github.kr328.clash.service.model.Profile
import java.net.InetAddress

// VPN 服务：建立 VPN 接口，把当前配置连同两份覆写载入内核；启动、停止、载入配置时告诉应用
class ClashService : VpnService() {
    private var tun: ParcelFileDescriptor? = null

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // 当前配置变了就重新载入，载入不了（如已删除）则停止
            if (intent.action != Intents.ACTION_PROFILE_CHANGED || load() == null) stop()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (running) return START_STICKY

        val profile = load()
        if (profile == null) {
            sendBroadcastSelf(Intents.ACTION_CLASH_STOPPED)
            stopSelf()
            return START_NOT_STICKY
        }
        tun = Builder()
            .setSession(profile.name)
            .addAddress(InetAddress.getByName("172.19.0.1"), 30)
            .addRoute(InetAddress.getByName("0.0.0.0"), 0)
            .addDnsServer(InetAddress.getByName("172.19.0.2"))
            .establish()
        registerReceiverSelf(receiver, Intents.ACTION_CLASH_REQUEST_STOP, Intents.ACTION_PROFILE_CHANGED)
        running = true
        sendBroadcastSelf(Intents.ACTION_CLASH_STARTED)
        return START_STICKY
    }

    override fun onRevoke() = stop()

    override fun onDestroy() {
        stop()
        super.onDestroy()
    }

    private fun load(): Profile? {
        val profile = ProfileManager(this).active() ?: return null
        return try {
            Clash.load(ProfileManager(this).dirOf(profile.uuid))
            Clash.applyOverride(mergedOverride())
            sendBroadcastSelf(Intents.ACTION_PROFILE_LOADED)
            profile
        } catch (e: Exception) {
            Log.w("ClashService", "load ${profile.name}", e)
            null
        }
    }

    private fun stop() {
        if (!running) return
        running = false
        unregisterReceiver(receiver)
        tun?.close()
        tun = null
        Clash.unload()
        sendBroadcastSelf(Intents.ACTION_CLASH_STOPPED)
        stopSelf()
    }

    companion object {
        // 本进程里 VPN 是否在运行
        @Volatile
        var running = false
            private set
    }
}
