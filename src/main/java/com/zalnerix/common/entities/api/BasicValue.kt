/*
 * Parcelable wrapper around one non-null string.
 */
package com.zalnerix.common.entities.api

import android.os.Parcel
import android.os.Parcelable

data class BasicValue(val value: String) : Parcelable {

    /**
     * The !! throws NullPointerException if the parcel holds a null string, because value cannot
     * be null.
     */
    constructor(`in`: Parcel) : this(
        `in`.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BasicValue> {
        override fun createFromParcel(parcel: Parcel): BasicValue {
            return BasicValue(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<BasicValue?> {
            return arrayOfNulls(size)
        }
    }
}
