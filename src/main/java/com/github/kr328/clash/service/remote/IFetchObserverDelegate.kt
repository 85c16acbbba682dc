/*
 * Server-side binder for IFetchObserver: incoming updateStatus transactions are decoded and
 * forwarded to impl, which handles every IFetchObserver method through delegation.
 */
package com.github.kr328.clash.service.remote

import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import com.github.kr328.clash.core.model.FetchStatus

@Suppress("DEPRECATION")
open class IFetchObserverDelegate(impl: IFetchObserver) :
    Binder(),
    IFetchObserver by impl {
    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        when (code) {
            TRANSACTION_updateStatus -> {
                // A call without a reply parcel is not handled and returns false.
                if (reply == null) return false

                // Throws SecurityException if the caller's interface token differs from
                // DESCRIPTOR.
                data.enforceInterface(DESCRIPTOR)
                updateStatus(FetchStatus.CREATOR.createFromParcel(data))

                reply.writeNoException()
                return true
            }
        }
        // Codes other than updateStatus fall back to Binder's default handling.
        return super.onTransact(code, data, reply, flags)
    }

    override fun getInterfaceDescriptor(): String {
        return DESCRIPTOR
    }

    companion object {
        @JvmStatic
        val DESCRIPTOR = "com.github.kr328.clash.service.remote.IFetchObserver"

        /**
         * Evaluates to 1, the first user transaction code; IFetchObserverProxy sends this same
         * constant.
         */
        @JvmStatic
        val TRANSACTION_updateStatus = IBinder.FIRST_CALL_TRANSACTION + 0
    }
}
