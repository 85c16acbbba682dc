/*
 * Turns incoming binder transactions into calls on the wrapped IClashManager, which Kotlin
 * delegation supplies. onTransact checks the code range and interface token, hands the two
 * suspending calls to suspendTransaction, and answers the rest synchronously on the binder thread.
 * Enum arguments arrive as ordinals and are mapped back with values(), so both sides must declare
 * the enums in the same order.
 */
package com.github.kr328.clash.service.remote

import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import com.github.kr328.clash.core.Clash
import com.github.kr328.clash.core.model.ConfigurationOverride
import com.github.kr328.clash.core.model.Provider
import com.github.kr328.clash.core.model.ProxySort
import com.github.kr328.kaidl.suspendTransaction

// 服务端：按 IClashManagerProxy 写入的顺序读参数，结果写回 reply
open class IClashManagerDelegate(impl: IClashManager) : Binder(), IClashManager by impl {
    override fun getInterfaceDescriptor(): String {
        return DESCRIPTOR
    }

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        // Codes outside the thirteen defined here, such as INTERFACE_TRANSACTION, go to Binder's
        // default handling.
        if (code !in TRANSACTION_queryTunnelState..TRANSACTION_setLogObserver) {
            return super.onTransact(code, data, reply, flags)
        }
        // Each call here writes a reply, so a call without a reply parcel is refused.
        reply ?: return false
        // enforceInterface reads the descriptor token written first and throws SecurityException
        // on a mismatch, leaving data at the first argument.
        data.enforceInterface(DESCRIPTOR)

        when (code) {
            TRANSACTION_healthCheck -> {
                // The argument is read here, before suspendTransaction takes over, and the status
                // is written into the reply inside its block after healthCheck returns.
                val group = data.readString()!!
                data.suspendTransaction(reply) {
                    healthCheck(group)
                    it.writeNoException()
                }
                return true
            }
            TRANSACTION_updateProvider -> {
                // The type travels as its ordinal, so 1 selects the second declared Provider.Type;
                // an ordinal outside the enum throws.
                val type = Provider.Type.values()[data.readInt()]
                val name = data.readString()!!
                data.suspendTransaction(reply) {
                    updateProvider(type, name)
                    it.writeNoException()
                }
                return true
            }
        }

        // As in generated AIDL code: the call first, then the status header, then the result.
        when (code) {
            TRANSACTION_queryTunnelState -> queryTunnelState().let { reply.writeNoException(); it.writeToParcel(reply, 0) }
            TRANSACTION_queryTrafficTotal -> queryTrafficTotal().let { reply.writeNoException(); reply.writeLong(it) }
            // A boolean arrives as an int, with nonzero meaning true. The names go out as a count
            // followed by each string, so the reader must use the same layout.
            TRANSACTION_queryProxyGroupNames -> queryProxyGroupNames(data.readInt() != 0).let { names ->
                reply.writeNoException()
                reply.writeInt(names.size)
                names.forEach(reply::writeString)
            }
            // The group name is read first, then the sort ordinal.
            TRANSACTION_queryProxyGroup -> queryProxyGroup(data.readString()!!, ProxySort.values()[data.readInt()])
                .let { reply.writeNoException(); it.writeToParcel(reply, 0) }
            TRANSACTION_queryConfiguration -> queryConfiguration().let { reply.writeNoException(); it.writeToParcel(reply, 0) }
            TRANSACTION_queryProviders -> queryProviders().let { reply.writeNoException(); it.writeToParcel(reply, 0) }
            // The boolean result goes back as 1 for true and 0 for false.
            TRANSACTION_patchSelector -> patchSelector(data.readString()!!, data.readString()!!)
                .let { reply.writeNoException(); reply.writeInt(if (it) 1 else 0) }
            TRANSACTION_queryOverride -> queryOverride(slot(data)).let { reply.writeNoException(); it.writeToParcel(reply, 0) }
            TRANSACTION_patchOverride -> {
                // The slot ordinal comes before the override, and ConfigurationOverride's CREATOR
                // rebuilds the value from the rest of the data.
                patchOverride(slot(data), ConfigurationOverride.CREATOR.createFromParcel(data))
                reply.writeNoException()
            }
            TRANSACTION_clearOverride -> {
                clearOverride(slot(data))
                reply.writeNoException()
            }
            TRANSACTION_setLogObserver -> {
                // A leading nonzero int marks a present observer, whose binder is unwrapped into
                // an ILogObserver. Zero passes null without reading a binder.
                setLogObserver(if (data.readInt() != 0) data.readStrongBinder()!!.unwrap(ILogObserver::class) else null)
                reply.writeNoException()
            }
        }
        return true
    }

    /**
     * Reads one int and returns the slot with that ordinal.
     */
    private fun slot(data: Parcel) = Clash.OverrideSlot.values()[data.readInt()]

    /**
     * Codes are consecutive from FIRST_CALL_TRANSACTION. A new code past setLogObserver also needs
     * the range check in onTransact widened, or it falls through to Binder.
     */
    companion object {
        /**
         * The interface token that enforceInterface checks on every call.
         */
        @JvmStatic
        val DESCRIPTOR = "com.github.kr328.clash.service.remote.IClashManager"
        @JvmStatic
        val TRANSACTION_queryTunnelState = IBinder.FIRST_CALL_TRANSACTION
        @JvmStatic
        val TRANSACTION_queryTrafficTotal = IBinder.FIRST_CALL_TRANSACTION + 1
        @JvmStatic
        val TRANSACTION_queryProxyGroupNames = IBinder.FIRST_CALL_TRANSACTION + 2
        @JvmStatic
        val TRANSACTION_queryProxyGroup = IBinder.FIRST_CALL_TRANSACTION + 3
        @JvmStatic
        val TRANSACTION_queryConfiguration = IBinder.FIRST_CALL_TRANSACTION + 4
        @JvmStatic
        val TRANSACTION_queryProviders = IBinder.FIRST_CALL_TRANSACTION + 5
        @JvmStatic
        val TRANSACTION_patchSelector = IBinder.FIRST_CALL_TRANSACTION + 6
        @JvmStatic
        val TRANSACTION_healthCheck = IBinder.FIRST_CALL_TRANSACTION + 7
        @JvmStatic
        val TRANSACTION_updateProvider = IBinder.FIRST_CALL_TRANSACTION + 8
        @JvmStatic
        val TRANSACTION_queryOverride = IBinder.FIRST_CALL_TRANSACTION + 9
        @JvmStatic
        val TRANSACTION_patchOverride = IBinder.FIRST_CALL_TRANSACTION + 10
        @JvmStatic
        val TRANSACTION_clearOverride = IBinder.FIRST_CALL_TRANSACTION + 11
        @JvmStatic
        val TRANSACTION_setLogObserver = IBinder.FIRST_CALL_TRANSACTION + 12
    }
}
