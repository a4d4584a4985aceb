/*
 * Holds one activity record and lets Android pass it between components through a Parcel.
 * writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads them back
 * in that same order.
 */
package com.zalnerix.common.entities.api.training.addreplace

import android.os.Parcel
import android.os.Parcelable

data class Activity(
    val colorScheduler: String,
    val description: String? = null,
    val durationSeconds: Int,
    val id: Int,
    val idCenter: Int,
    val idGroupActivity: Int,
    val idScaleDificulty: Int,
    val isDeleted: Boolean,
    val isReservable: Boolean,
    val name: String,
    val photo: String,
    val publicToken: String
) : Parcelable {

    class Creator : Parcelable.Creator<Activity> {
        override fun newArray(size: Int): Array<Activity?> = arrayOfNulls(size)

        /**
         * Reads must follow writeToParcel's order exactly. Every string except description is
         * asserted non-null, so a null in any of them throws.
         */
        override fun createFromParcel(parcel: Parcel) = Activity(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(colorScheduler)
        out.writeString(description)
        out.writeInt(durationSeconds)
        out.writeInt(id)
        out.writeInt(idCenter)
        out.writeInt(idGroupActivity)
        out.writeInt(idScaleDificulty)
        // Booleans travel as ints (true is 1, false is 0), and the reader treats any nonzero value
        // as true.
        out.writeInt(if (isDeleted) 1 else 0)
        out.writeInt(if (isReservable) 1 else 0)
        out.writeString(name)
        out.writeString(photo)
        out.writeString(publicToken)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
