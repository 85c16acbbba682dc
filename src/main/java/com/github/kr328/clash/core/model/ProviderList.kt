/*
 * A provider list that is itself Parcelable. It writes the providers as one JSON array and reads
 * them back into a new list. List calls are delegated to the wrapped list, so it works wherever a
 * List<Provider> does.
 */
package com.github.kr328.clash.core.model

import android.os.Parcel
import android.os.Parcelable

class ProviderList(list: List<Provider>) : List<Provider> by list, Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(parcelGson.toJson(toTypedArray()))

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ProviderList> {
        override fun createFromParcel(source: Parcel) =
            ProviderList(parcelGson.fromJson(source.readString(), Array<Provider>::class.java).toList())

        override fun newArray(size: Int) = arrayOfNulls<ProviderList>(size)
    }
}
