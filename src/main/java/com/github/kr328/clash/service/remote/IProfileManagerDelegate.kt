/*
 * Receives Binder transactions for the profile manager interface and forwards each one to the
 * wrapped implementation. The class is itself a Binder, and all interface methods are delegated to
 * impl. onTransact picks a branch by transaction code, reads that call's arguments from the
 * incoming Parcel in a fixed order, then passes a block to suspendTransaction that invokes the
 * delegated method and writes the reply. The caller must number codes and order arguments exactly
 * as the companion object and each branch do.
 */
package com.github.kr328.clash.service.remote

import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import com.github.kr328.clash.service.model.Profile
import com.github.kr328.kaidl.suspendTransaction
import java.util.UUID

open class IProfileManagerDelegate(impl: IProfileManager) : Binder(), IProfileManager by impl {
    override fun getInterfaceDescriptor(): String {
        return DESCRIPTOR
    }

    /**
     * Every branch returns false when reply is null, so calls that expect no reply are refused.
     * enforceInterface checks the descriptor before any argument is read. Arguments are read
     * outside the block given to suspendTransaction, and inside it writeNoException always
     * precedes any result.
     */
    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        when (code) {
            TRANSACTION_create -> {
                reply ?: return false

                data.enforceInterface(DESCRIPTOR)
                // The type arrives as an ordinal index into Profile.Type.values(). An index of 0
                // picks the first declared constant; a negative or too-large index throws
                // ArrayIndexOutOfBoundsException.
                val type = Profile.Type.values()[data.readInt()]
                // The !! throws NullPointerException if the caller wrote a null string; the same
                // holds for source and for patch's strings.
                val name = data.readString()!!
                val source = data.readString()!!

                data.suspendTransaction(reply) {
                    val result = create(type, name, source)

                    it.writeNoException()
                    it.writeSerializable(result)
                }

                return true
            }
            TRANSACTION_clone -> {
                reply ?: return false

                data.enforceInterface(DESCRIPTOR)
                val uuid = data.readSerializable() as UUID

                data.suspendTransaction(reply) {
                    val result = clone(uuid)

                    it.writeNoException()
                    it.writeSerializable(result)
                }

                return true
            }
            TRANSACTION_commit -> {
                reply ?: return false

                data.enforceInterface(DESCRIPTOR)
                val uuid = data.readSerializable() as UUID
                // An int flag precedes the optional observer. Nonzero means a strong binder
                // follows, and it is unwrapped as IFetchObserver; zero means nothing follows and
                // commit receives null.
                val observer = if (data.readInt() != 0) {
                    unwrap(data.readStrongBinder()!!, IFetchObserver::class)
                } else {
                    null
                }

                data.suspendTransaction(reply) {
                    commit(uuid, observer)

                    it.writeNoException()
                }

                return true
            }
            TRANSACTION_release -> {
                reply ?: return false

                data.enforceInterface(DESCRIPTOR)
                val uuid = data.readSerializable() as UUID

                data.suspendTransaction(reply) {
                    release(uuid)

                    it.writeNoException()
                }

                return true
            }
            TRANSACTION_delete -> {
                reply ?: return false

                data.enforceInterface(DESCRIPTOR)
                val uuid = data.readSerializable() as UUID

                data.suspendTransaction(reply) {
                    delete(uuid)

                    it.writeNoException()
                }

                return true
            }
            TRANSACTION_patch -> {
                reply ?: return false

                data.enforceInterface(DESCRIPTOR)
                val uuid = data.readSerializable() as UUID
                val name = data.readString()!!
                val source = data.readString()!!
                // The interval is read as a long after the two strings, so the writer must put
                // fields in the order uuid, name, source, interval.
                val interval = data.readLong()

                data.suspendTransaction(reply) {
                    patch(uuid, name, source, interval)

                    it.writeNoException()
                }

                return true
            }
            TRANSACTION_update -> {
                reply ?: return false

                data.enforceInterface(DESCRIPTOR)
                val target = data.readSerializable() as UUID

                data.suspendTransaction(reply) {
                    update(target)

                    it.writeNoException()
                }

                return true
            }
            TRANSACTION_queryByUUID -> {
                reply ?: return false

                data.enforceInterface(DESCRIPTOR)
                val target = data.readSerializable() as UUID

                data.suspendTransaction(reply) {
                    val result = queryByUUID(target)

                    it.writeNoException()
                    // A nullable profile is encoded as a presence flag: 1 followed by the
                    // profile's parcel fields, or a lone 0 when there is none. queryActive uses
                    // the same layout.
                    if (result != null) {
                        it.writeInt(1)
                        result.writeToParcel(it, 0)
                    } else {
                        it.writeInt(0)
                    }
                }

                return true
            }
            TRANSACTION_queryAll -> {
                reply ?: return false

                data.enforceInterface(DESCRIPTOR)

                data.suspendTransaction(reply) {
                    val result = queryAll()

                    it.writeNoException()
                    // The list is written as a count, then each profile's fields back to back with
                    // no per-item flag. An empty list writes only 0, and the reader must read
                    // exactly that many profiles.
                    it.writeInt(result.size)
                    result.forEach { p ->
                        p.writeToParcel(it, 0)
                    }
                }

                return true
            }
            TRANSACTION_queryActive -> {
                reply ?: return false

                data.enforceInterface(DESCRIPTOR)

                data.suspendTransaction(reply) {
                    val result = queryActive()

                    it.writeNoException()
                    if (result != null) {
                        it.writeInt(1)
                        result.writeToParcel(it, 0)
                    } else {
                        it.writeInt(0)
                    }
                }

                return true
            }
            TRANSACTION_setActive -> {
                reply ?: return false

                data.enforceInterface(DESCRIPTOR)
                // Unlike the query replies, the profile here has no presence flag, so the caller
                // must always write a full profile.
                val profile = Profile.CREATOR.createFromParcel(data)!!

                data.suspendTransaction(reply) {
                    setActive(profile)

                    it.writeNoException()
                }

                return true
            }
        }

        // Codes not matched above go to Binder's default handling, which answers standard system
        // codes and returns false for anything else.
        return super.onTransact(code, data, reply, flags)
    }

    /**
     * Codes run consecutively from FIRST_CALL_TRANSACTION, so setActive is FIRST_CALL_TRANSACTION
     * + 10. Inserting a method shifts every later code, so both sides must change together.
     */
    companion object {
        /**
         * getInterfaceDescriptor returns this value, and every branch checks it with
         * enforceInterface.
         */
        @JvmStatic
        val DESCRIPTOR = "com.github.kr328.clash.service.remote.IProfileManager"
        @JvmStatic
        val TRANSACTION_create = IBinder.FIRST_CALL_TRANSACTION
        @JvmStatic
        val TRANSACTION_clone = IBinder.FIRST_CALL_TRANSACTION + 1
        @JvmStatic
        val TRANSACTION_commit = IBinder.FIRST_CALL_TRANSACTION + 2
        @JvmStatic
        val TRANSACTION_release = IBinder.FIRST_CALL_TRANSACTION + 3
        @JvmStatic
        val TRANSACTION_delete = IBinder.FIRST_CALL_TRANSACTION + 4
        @JvmStatic
        val TRANSACTION_patch = IBinder.FIRST_CALL_TRANSACTION + 5
        @JvmStatic
        val TRANSACTION_update = IBinder.FIRST_CALL_TRANSACTION + 6
        @JvmStatic
        val TRANSACTION_queryByUUID = IBinder.FIRST_CALL_TRANSACTION + 7
        @JvmStatic
        val TRANSACTION_queryAll = IBinder.FIRST_CALL_TRANSACTION + 8
        @JvmStatic
        val TRANSACTION_queryActive = IBinder.FIRST_CALL_TRANSACTION + 9
        @JvmStatic
        val TRANSACTION_setActive = IBinder.FIRST_CALL_TRANSACTION + 10
    }
}
