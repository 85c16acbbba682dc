package com.github.kr328.clash.service.remote

import android.os.IBinder
import android.os.Parcel
import com.github.kr328.clash.core.model.LogMessage

class ILogObserverProxy(
    val remote: IBinder
) : ILogObserver {
    override fun newItem(log: LogMessage) {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()

        try {
            data.writeInterfaceToken(ILogObserverDelegate.DESCRIPTOR)
            log.writeToParcel(data, 0)

            remote.transact(ILogObserverDelegate.TRANSACTION_newItem, data, reply, 0)
            reply.readException()
        } finally {
            data.recycle()
            reply.recycle()
        }
    }
}
