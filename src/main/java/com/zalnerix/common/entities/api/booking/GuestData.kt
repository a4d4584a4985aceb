/*
 * Holds a guest's id and names and makes them Parcelable by writing, then reading, the three
 * strings in one fixed order.
 */
package com.zalnerix.common.entities.api.booking

import android.os.Parcel
import android.os.Parcelable

data class GuestData(
    val id: String,
    val name: String,
    val lastName: String
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Must keep the same order that createFromParcel reads: id, name, lastName.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(lastName)
    }

    companion object CREATOR : Parcelable.Creator<GuestData> {
        /**
         * Each read is forced with !!, so a null string throws.
         */
        override fun createFromParcel(parcel: Parcel): GuestData {
            return GuestData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<GuestData?> {
            return arrayOfNulls(size)
        }
    }
}
