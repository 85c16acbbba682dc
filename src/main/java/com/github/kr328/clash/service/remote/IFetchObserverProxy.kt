/*
 * Client-side IFetchObserver that sends each status update as a blocking updateStatus transaction
 * to the remote binder, using the layout IFetchObserverDelegate reads.
 */
package com.github.kr328.clash.service.remote

import android.os.IBinder
import android.os.Parcel
import com.github.kr328.clash.core.model.FetchStatus

@Suppress("DEPRECATION")
class IFetchObserverProxy(
    val remote: IBinder
) : IFetchObserver {
    override fun updateStatus(status: FetchStatus) {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()

        try {
            data.writeInterfaceToken(IFetchObserverDelegate.DESCRIPTOR)
            // The status follows the token because the delegate reads it with FetchStatus.CREATOR
            // right after enforceInterface.
            status.writeToParcel(data, 0)

            remote.transact(
                IFetchObserverDelegate.TRANSACTION_updateStatus,
                data,
                reply,
                0
            )
            // Rethrows any exception that the receiving side reported in reply.
            reply.readException()

            return
        } finally {
            data.recycle()
            reply.recycle()
        }
    }
}
