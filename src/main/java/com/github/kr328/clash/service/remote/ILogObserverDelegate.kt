package com.github.kr328.clash.service.remote

import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import com.github.kr328.clash.core.model.LogMessage

open class ILogObserverDelegate(impl: ILogObserver) :
    Binder(),
    ILogObserver by impl {
    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        when (code) {
            TRANSACTION_newItem -> {
                if (reply == null) return false

                data.enforceInterface(DESCRIPTOR)
                newItem(LogMessage.CREATOR.createFromParcel(data))

                reply.writeNoException()
                return true
            }
        }
        return super.onTransact(code, data, reply, flags)
    }

    override fun getInterfaceDescriptor(): String {
        return DESCRIPTOR
    }

    companion object {
        @JvmStatic
        val DESCRIPTOR = "com.github.kr328.clash.service.remote.ILogObserver"

        @JvmStatic
        val TRANSACTION_newItem = IBinder.FIRST_CALL_TRANSACTION + 0
    }
}
