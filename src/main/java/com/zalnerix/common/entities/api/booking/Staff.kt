/*
 * Describes a staff member as a Parcelable, with an int id, a required string id and four optional
 * strings. The parcel constructor reads the fields in the same order writeToParcel writes them.
 */
package com.zalnerix.common.entities.api.booking

import android.os.Parcel
import android.os.Parcelable

data class Staff(
    val id: Int,
    val idStaff: String,
    val lastName: String? = "",
    val name: String? = "",
    val publicToken: String? = "",
    val urlPhoto: String? = "",
) : Parcelable {
    /**
     * Only idStaff uses !! and throws if its slot holds null. The other strings keep any null they
     * were written with instead of taking the empty-string defaults.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(idStaff)
        parcel.writeString(lastName)
        parcel.writeString(name)
        parcel.writeString(publicToken)
        parcel.writeString(urlPhoto)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Staff> {
            override fun createFromParcel(parcel: Parcel): Staff {
                return Staff(parcel)
            }

            override fun newArray(size: Int): Array<Staff?> {
                return arrayOfNulls(size)
            }
        }
    }
}
