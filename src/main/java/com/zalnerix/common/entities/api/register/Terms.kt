/*
 * Carries two consent flags and lets Android parcel them, writing each Boolean as an Int and
 * reading both back in the same order.
 */
package com.zalnerix.common.entities.api.register

import android.os.Parcel
import android.os.Parcelable

data class Terms(
    val isAcceptedLOPD : Boolean,
    val isAceptedBiometricLOPD : Boolean
) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isAcceptedLOPD) 1 else 0)
        parcel.writeInt(if (isAceptedBiometricLOPD) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Terms> {
        override fun createFromParcel(parcel: Parcel): Terms {
            // Reads must follow the write order in writeToParcel, or the two flags swap; any
            // nonzero Int reads as true.
            return Terms(parcel.readInt() != 0, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Terms?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Terms> = Creator()
    }

}
