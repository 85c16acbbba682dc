package com.github.kr328.clash.service.remote

import android.os.Binder
import android.os.IBinder
import android.os.Parcel

// 应用绑定服务得到的根 Binder：交出两个管理器
interface IRemoteService {
    fun profile(): IProfileManager
    fun clash(): IClashManager
}

class IRemoteServiceDelegate(impl: IRemoteService) : Binder(), IRemoteService by impl {
    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        if (code != TRANSACTION_profile && code != TRANSACTION_clash) return super.onTransact(code, data, reply, flags)
        reply ?: return false

        data.enforceInterface(DESCRIPTOR)
        val manager = if (code == TRANSACTION_profile) profile().wrap() else clash().wrap()

        reply.writeNoException()
        reply.writeStrongBinder(manager)
        return true
    }

    override fun getInterfaceDescriptor(): String {
        return DESCRIPTOR
    }

    companion object {
        const val DESCRIPTOR = "com.github.kr328.clash.service.remote.IRemoteService"
        const val TRANSACTION_profile = IBinder.FIRST_CALL_TRANSACTION
        const val TRANSACTION_clash = IBinder.FIRST_CALL_TRANSACTION + 1
    }
}

class IRemoteServiceProxy(val remote: IBinder) : IRemoteService {
    override fun profile() = query(IRemoteServiceDelegate.TRANSACTION_profile).unwrap(IProfileManager::class)

    override fun clash() = query(IRemoteServiceDelegate.TRANSACTION_clash).unwrap(IClashManager::class)

    private fun query(code: Int): IBinder {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()

        try {
            data.writeInterfaceToken(IRemoteServiceDelegate.DESCRIPTOR)
            remote.transact(code, data, reply, 0)
            reply.readException()

            return reply.readStrongBinder()!!
        } finally {
            data.recycle()
            reply.recycle()
        }
    }
}
