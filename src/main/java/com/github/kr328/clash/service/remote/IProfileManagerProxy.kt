package com.github.kr328.clash.service.remote

import android.os.IBinder
import android.os.Parcel
import com.github.kr328.clash.service.model.Profile
import com.github.kr328.kaidl.suspendTransact
import java.util.UUID

// 客户端：参数按 IProfileManagerDelegate 读取的顺序写入
class IProfileManagerProxy(
    val remote: IBinder
) : IProfileManager {
    private suspend fun <T> call(code: Int, write: (Parcel) -> Unit, read: (Parcel) -> T): T {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()

        try {
            data.writeInterfaceToken(IProfileManagerDelegate.DESCRIPTOR)
            write(data)

            suspendTransact(remote, code, data, reply)
            reply.readException()

            return read(reply)
        } finally {
            data.recycle()
            reply.recycle()
        }
    }

    private fun readProfile(reply: Parcel) = if (reply.readInt() != 0) Profile.CREATOR.createFromParcel(reply) else null

    override suspend fun create(type: Profile.Type, name: String, source: String): UUID =
        call(IProfileManagerDelegate.TRANSACTION_create, {
            it.writeInt(type.ordinal)
            it.writeString(name)
            it.writeString(source)
        }) { it.readSerializable() as UUID }

    override suspend fun clone(uuid: UUID): UUID =
        call(IProfileManagerDelegate.TRANSACTION_clone, { it.writeSerializable(uuid) }) { it.readSerializable() as UUID }

    override suspend fun commit(uuid: UUID, callback: IFetchObserver?) =
        call(IProfileManagerDelegate.TRANSACTION_commit, {
            it.writeSerializable(uuid)
            if (callback != null) {
                it.writeInt(1)
                it.writeStrongBinder(callback.wrap())
            } else {
                it.writeInt(0)
            }
        }) { }

    override suspend fun release(uuid: UUID) =
        call(IProfileManagerDelegate.TRANSACTION_release, { it.writeSerializable(uuid) }) { }

    override suspend fun delete(uuid: UUID) =
        call(IProfileManagerDelegate.TRANSACTION_delete, { it.writeSerializable(uuid) }) { }

    override suspend fun patch(uuid: UUID, name: String, source: String, interval: Long) =
        call(IProfileManagerDelegate.TRANSACTION_patch, {
            it.writeSerializable(uuid)
            it.writeString(name)
            it.writeString(source)
            it.writeLong(interval)
        }) { }

    override suspend fun update(uuid: UUID) =
        call(IProfileManagerDelegate.TRANSACTION_update, { it.writeSerializable(uuid) }) { }

    override suspend fun queryByUUID(uuid: UUID): Profile? =
        call(IProfileManagerDelegate.TRANSACTION_queryByUUID, { it.writeSerializable(uuid) }, ::readProfile)

    override suspend fun queryAll(): List<Profile> =
        call(IProfileManagerDelegate.TRANSACTION_queryAll, { }) { reply ->
            List(reply.readInt()) { Profile.CREATOR.createFromParcel(reply) }
        }

    override suspend fun queryActive(): Profile? =
        call(IProfileManagerDelegate.TRANSACTION_queryActive, { }, ::readProfile)

    override suspend fun setActive(profile: Profile) =
        call(IProfileManagerDelegate.TRANSACTION_setActive, { profile.writeToParcel(it, 0) }) { }
}
