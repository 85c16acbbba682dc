// Stand-in for com.github.kr328.kaidl, an outside library that may not be used here: only the two
// calls the project's Binder classes make. A suspending call is carried as an ordinary transaction
// that the client waits for on an IO thread and the server answers when its block has finished.
package com.github.kr328.kaidl

import android.os.IBinder
import android.os.Parcel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

suspend fun suspendTransact(remote: IBinder, code: Int, data: Parcel, reply: Parcel) {
    withContext(Dispatchers.IO) {
        remote.transact(code, data, reply, 0)
    }
}

fun Parcel.suspendTransaction(reply: Parcel, block: suspend (Parcel) -> Unit) {
    runBlocking {
        try {
            block(reply)
        } catch (e: Exception) {
            // Only some exception types cross Binder; the message is kept.
            reply.setDataSize(0)
            reply.writeException(e as? IllegalStateException ?: IllegalStateException(e.message, e))
        }
    }
}
