/*
 * Builds each manager lazily on first request and reuses it for the service's lifetime, with the
 * binder delegating to this object. Every onCreate broadcasts SERVICE_RECREATED to this package.
 */
package com.github.kr328.clash.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.github.kr328.clash.service.remote.IClashManagerDelegate
import com.github.kr328.clash.service.remote.IProfileManagerDelegate
import com.github.kr328.clash.service.remote.IRemoteService
import com.github.kr328.clash.service.remote.IRemoteServiceDelegate

// 应用绑定的服务：根 Binder 交出配置管理与内核管理
class RemoteService : Service(), IRemoteService {
    private val profile by lazy { IProfileManagerDelegate(ProfileManager(this)) }
    private val clash by lazy { IClashManagerDelegate(ClashManager(this)) }
    private val binder by lazy { IRemoteServiceDelegate(this) }

    override fun profile() = profile

    override fun clash() = clash

    override fun onCreate() {
        super.onCreate()

        sendBroadcastSelf(Intents.ACTION_SERVICE_RECREATED)
    }

    /**
     * Every bind receives the same binder instance.
     */
    override fun onBind(intent: Intent?): IBinder = binder
}
