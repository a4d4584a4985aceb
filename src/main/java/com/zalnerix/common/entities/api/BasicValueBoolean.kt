/*
 * Parcelable wrapper around one boolean, stored in the parcel as an int.
 */
package com.zalnerix.common.entities.api

import android.os.Parcel
import android.os.Parcelable

data class BasicValueBoolean(val value: Boolean):Parcelable  {
    /**
     * Any nonzero int reads as true, so only 0 restores false; writeToParcel writes 1 for true and
     * 0 for false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (value) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BasicValueBoolean> {
        override fun createFromParcel(parcel: Parcel): BasicValueBoolean {
            return BasicValueBoolean(parcel)
        }

        override fun newArray(size: Int): Array<BasicValueBoolean?> {
            return arrayOfNulls(size)
        }
    }

}
