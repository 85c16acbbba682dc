/*
 * Client-side stub for the clash manager service. Every method writes its arguments into a fresh
 * request Parcel, sends it through the remote IBinder under a transaction code taken from
 * IClashManagerDelegate, and decodes the reply. Each call keeps the same order: write the
 * interface token, write the arguments, transact, call readException, then read the result. Both
 * parcels are recycled in a finally block. The argument and reply layouts must match, field for
 * field, what the receiving side reads and writes; enums travel as ordinals and booleans as 1 or 0
 * ints.
 */
package com.github.kr328.clash.service.remote

import android.os.IBinder
import android.os.Parcel
import com.github.kr328.clash.core.Clash
import com.github.kr328.clash.core.model.ConfigurationOverride
import com.github.kr328.clash.core.model.Provider
import com.github.kr328.clash.core.model.ProviderList
import com.github.kr328.clash.core.model.ProxyGroup
import com.github.kr328.clash.core.model.ProxySort
import com.github.kr328.clash.core.model.TunnelState
import com.github.kr328.clash.core.model.UiConfiguration
import com.github.kr328.kaidl.suspendTransact

/**
 * Keeps no state other than remote; each call obtains and releases its own pair of parcels.
 */
class IClashManagerProxy(
    val remote: IBinder
) : IClashManager {
    override fun queryTunnelState(): TunnelState {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()

        try {
            // The token goes first so the receiving side can check it against the same descriptor
            // before it reads any arguments.
            data.writeInterfaceToken(IClashManagerDelegate.DESCRIPTOR)

            // Flags 0 makes this a two-way call: the thread blocks until the remote side has
            // filled reply.
            remote.transact(
                IClashManagerDelegate.TRANSACTION_queryTunnelState,
                data,
                reply,
                0
            )
            // This must run before any result is read, because the reply starts with the exception
            // header. If the remote method threw, the exception is rethrown here and nothing
            // further is read.
            reply.readException()

            // Decoding happens inside try, so the object is fully built before finally recycles
            // reply.
            return TunnelState.CREATOR.createFromParcel(reply)
        } finally {
            // Recycled parcels go back to Android's pool and must not be touched again; this runs
            // on success and on any exception from transact or decoding.
            data.recycle()
            reply.recycle()
        }
    }

    override fun queryTrafficTotal(): Long {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()

        try {
            data.writeInterfaceToken(IClashManagerDelegate.DESCRIPTOR)

            remote.transact(
                IClashManagerDelegate.TRANSACTION_queryTrafficTotal,
                data,
                reply,
                0
            )
            reply.readException()

            // The total arrives as a single 64-bit value right after the exception header.
            return reply.readLong()
        } finally {
            data.recycle()
            reply.recycle()
        }
    }

    override fun queryProxyGroupNames(excludeNotSelectable: Boolean): List<String> {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()

        try {
            data.writeInterfaceToken(IClashManagerDelegate.DESCRIPTOR)
            // Sent as an int: true becomes 1 and false becomes 0.
            data.writeInt(if (excludeNotSelectable) 1 else 0)

            remote.transact(
                IClashManagerDelegate.TRANSACTION_queryProxyGroupNames,
                data,
                reply,
                0
            )
            reply.readException()

            // The reply holds a count followed by that many strings, so a count of 3 reads three
            // strings in order and a count of 0 gives an empty list. A null entry fails the !!
            // assertion with a NullPointerException.
            return List(reply.readInt()) { reply.readString()!! }
        } finally {
            data.recycle()
            reply.recycle()
        }
    }

    override fun queryProxyGroup(name: String, proxySort: ProxySort): ProxyGroup {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()

        try {
            data.writeInterfaceToken(IClashManagerDelegate.DESCRIPTOR)
            data.writeString(name)
            // The sort is sent as its ordinal, so the receiver must map it back using the same
            // ProxySort constant order.
            data.writeInt(proxySort.ordinal)

            remote.transact(
                IClashManagerDelegate.TRANSACTION_queryProxyGroup,
                data,
                reply,
                0
            )
            reply.readException()

            return ProxyGroup.CREATOR.createFromParcel(reply)
        } finally {
            data.recycle()
            reply.recycle()
        }
    }

    override fun queryConfiguration(): UiConfiguration {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()

        try {
            data.writeInterfaceToken(IClashManagerDelegate.DESCRIPTOR)

            remote.transact(
                IClashManagerDelegate.TRANSACTION_queryConfiguration,
                data,
                reply,
                0
            )
            reply.readException()

            return UiConfiguration.CREATOR.createFromParcel(reply)
        } finally {
            data.recycle()
            reply.recycle()
        }
    }

    override fun queryProviders(): ProviderList {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()

        try {
            data.writeInterfaceToken(IClashManagerDelegate.DESCRIPTOR)

            remote.transact(
                IClashManagerDelegate.TRANSACTION_queryProviders,
                data,
                reply,
                0
            )
            reply.readException()

            return ProviderList.CREATOR.createFromParcel(reply)
        } finally {
            data.recycle()
            reply.recycle()
        }
    }

    override fun patchSelector(group: String, name: String): Boolean {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()

        try {
            data.writeInterfaceToken(IClashManagerDelegate.DESCRIPTOR)
            data.writeString(group)
            data.writeString(name)

            remote.transact(
                IClashManagerDelegate.TRANSACTION_patchSelector,
                data,
                reply,
                0
            )
            reply.readException()

            // Any nonzero int counts as true; only 0 is false.
            return reply.readInt() != 0
        } finally {
            data.recycle()
            reply.recycle()
        }
    }

    override suspend fun healthCheck(group: String) {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()

        try {
            data.writeInterfaceToken(IClashManagerDelegate.DESCRIPTOR)
            data.writeString(group)

            // The call goes through suspendTransact rather than remote.transact, with no flags
            // argument; the reply is then checked for an exception just as in the blocking calls.
            suspendTransact(
                remote,
                IClashManagerDelegate.TRANSACTION_healthCheck,
                data,
                reply
            )
            // Only the exception header is read, since nothing is returned.
            reply.readException()
        } finally {
            data.recycle()
            reply.recycle()
        }
    }

    override suspend fun updateProvider(type: Provider.Type, name: String) {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()

        try {
            data.writeInterfaceToken(IClashManagerDelegate.DESCRIPTOR)
            // The type goes as its ordinal ahead of name, and the receiver must read them in this
            // same order.
            data.writeInt(type.ordinal)
            data.writeString(name)

            suspendTransact(
                remote,
                IClashManagerDelegate.TRANSACTION_updateProvider,
                data,
                reply
            )
            reply.readException()
        } finally {
            data.recycle()
            reply.recycle()
        }
    }

    override fun queryOverride(slot: Clash.OverrideSlot): ConfigurationOverride {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()

        try {
            data.writeInterfaceToken(IClashManagerDelegate.DESCRIPTOR)
            data.writeInt(slot.ordinal)

            remote.transact(
                IClashManagerDelegate.TRANSACTION_queryOverride,
                data,
                reply,
                0
            )
            reply.readException()

            return ConfigurationOverride.CREATOR.createFromParcel(reply)
        } finally {
            data.recycle()
            reply.recycle()
        }
    }

    override fun patchOverride(slot: Clash.OverrideSlot, configuration: ConfigurationOverride) {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()

        try {
            data.writeInterfaceToken(IClashManagerDelegate.DESCRIPTOR)
            data.writeInt(slot.ordinal)
            // The override is flattened right after the slot ordinal, using its own Parcelable
            // layout with flags 0.
            configuration.writeToParcel(data, 0)

            remote.transact(
                IClashManagerDelegate.TRANSACTION_patchOverride,
                data,
                reply,
                0
            )
            reply.readException()
        } finally {
            data.recycle()
            reply.recycle()
        }
    }

    override fun clearOverride(slot: Clash.OverrideSlot) {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()

        try {
            data.writeInterfaceToken(IClashManagerDelegate.DESCRIPTOR)
            data.writeInt(slot.ordinal)

            remote.transact(
                IClashManagerDelegate.TRANSACTION_clearOverride,
                data,
                reply,
                0
            )
            reply.readException()
        } finally {
            data.recycle()
            reply.recycle()
        }
    }

    override fun setLogObserver(observer: ILogObserver?) {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()

        try {
            data.writeInterfaceToken(IClashManagerDelegate.DESCRIPTOR)
            // A presence flag comes before the binder: either 1 followed by the observer's binder,
            // or 0 alone for null. This lets the receiver tell the two cases apart before reading
            // a binder.
            if (observer != null) {
                data.writeInt(1)
                // The IBinder from wrap() is passed as a strong binder, so the remote side holds a
                // live reference it can call back into.
                data.writeStrongBinder(observer.wrap())
            } else {
                data.writeInt(0)
            }

            remote.transact(
                IClashManagerDelegate.TRANSACTION_setLogObserver,
                data,
                reply,
                0
            )
            reply.readException()
        } finally {
            data.recycle()
            reply.recycle()
        }
    }
}
