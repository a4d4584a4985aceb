/*
 * Wraps one Boolean choice and stores it in a Parcel as an Int, 1 for true and 0 for false.
 */
package com.zalnerix.common.entities.api.register

import android.os.Parcel
import android.os.Parcelable

data class Preference(
    val wantPreference: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (wantPreference) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Preference> {
        override fun createFromParcel(parcel: Parcel): Preference {
            // Any nonzero Int reads back as true, so a stored 1 gives true and 0 gives false.
            return Preference(
                wantPreference = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Preference?> {
            return arrayOfNulls(size)
        }
    }
}
