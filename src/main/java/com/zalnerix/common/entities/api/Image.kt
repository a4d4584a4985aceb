/*
 * Wraps one URL string so it can be passed between Android components through a Parcel.
 */
package com.zalnerix.common.entities.api

import android.os.Parcel
import android.os.Parcelable

data class Image(val url: String) : Parcelable {
    /**
     * Reads back the single string that writeToParcel wrote; the non-null assertion throws if that
     * slot holds null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Image> {
        override fun createFromParcel(parcel: Parcel): Image {
            return Image(parcel)
        }

        override fun newArray(size: Int): Array<Image?> {
            return arrayOfNulls(size)
        }
    }
}
