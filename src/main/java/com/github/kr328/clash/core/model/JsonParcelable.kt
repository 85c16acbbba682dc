/*
 * Parcelable support by JSON. A model writes itself as one JSON string, and JsonCreator reads that
 * string back with Gson into the class it was given. Models built on it expose a JsonCreator as
 * their CREATOR field.
 */
package com.github.kr328.clash.core.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

// 模型经 Binder 传递时写成一段 JSON：字段增减不必改 Parcel 读写
internal val parcelGson = Gson()

abstract class JsonParcelable : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(parcelGson.toJson(this))

    override fun describeContents() = 0
}

class JsonCreator<T>(private val type: Class<T>) : Parcelable.Creator<T> {
    /**
     * Expects exactly the one string writeToParcel wrote, parsed as type.
     */
    override fun createFromParcel(source: Parcel): T = parcelGson.fromJson(source.readString(), type)

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = java.lang.reflect.Array.newInstance(type, size) as Array<T?>
}
