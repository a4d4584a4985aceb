/*
 * Parcelable holder for an optional name and url.
 */
package com.zalnerix.common.entities.api

import android.os.Parcel
import android.os.Parcelable

data class BasicImage(val name: String? = null, val url: String? = null) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them, so changing either order alone
     * would swap name and url.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must be named CREATOR so the Android framework can find it when rebuilding instances from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<BasicImage> {
        override fun createFromParcel(parcel: Parcel): BasicImage {
            return BasicImage(parcel)
        }

        override fun newArray(size: Int): Array<BasicImage?> {
            return arrayOfNulls(size)
        }
    }

}
