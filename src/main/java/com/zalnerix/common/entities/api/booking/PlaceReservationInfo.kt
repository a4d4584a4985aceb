/*
 * Pairs a place number with its reservation state and makes the pair Parcelable, writing the state
 * by enum name and then the number as an int.
 */
package com.zalnerix.common.entities.api.booking

import android.os.Parcel
import android.os.Parcelable

data class PlaceReservationInfo(var state: PlaceReservationState, var numberPlace: Int) :
    Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The state is stored by constant name, so createFromParcel must read a string first and
        // turn it back with valueOf.
        out.writeString(state.name)
        out.writeInt(numberPlace)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlaceReservationInfo> = Creator()
    }

    class Creator : Parcelable.Creator<PlaceReservationInfo> {
        override fun createFromParcel(parcel: Parcel): PlaceReservationInfo {
            // Reads in the order writeToParcel wrote; valueOf throws if the name matches no
            // constant, and a null string throws on the !! check.
            return PlaceReservationInfo(
                state = PlaceReservationState.valueOf(parcel.readString()!!),
                numberPlace = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PlaceReservationInfo?> {
            return arrayOfNulls(size)
        }
    }
}
