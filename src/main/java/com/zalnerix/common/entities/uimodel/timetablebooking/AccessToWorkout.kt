/*
 * Carries a schedule id and an optional workout id through an Android Parcel, writing the int and
 * then the nullable string, which createFromParcel reads back in the same order.
 */
package com.zalnerix.common.entities.uimodel.timetablebooking

import android.os.Parcel
import android.os.Parcelable

data class AccessToWorkout(
    val idShedudle: Int,
    val idWorkout: String?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(idShedudle)
        out.writeString(idWorkout)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AccessToWorkout> {
        override fun createFromParcel(parcel: Parcel): AccessToWorkout =
            AccessToWorkout(parcel.readInt(), parcel.readString())

        override fun newArray(size: Int): Array<AccessToWorkout?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AccessToWorkout> = Creator()
    }
}
