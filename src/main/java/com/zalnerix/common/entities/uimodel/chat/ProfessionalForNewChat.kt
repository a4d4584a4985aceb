/*
 * Describes a staff member and parcels itself as three strings, then two ints.
 * ProfessionalCategory calls its writer and creator directly to embed these fields inline, so
 * changing the order here changes that layout too.
 */
package com.zalnerix.common.entities.uimodel.chat

import android.os.Parcel
import android.os.Parcelable

data class ProfessionalForNewChat(
    val name: String,
    val category: String,
    val urlPhoto: String? = null,
    val idUser: Int,
    val idCenter: Int,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(category)
        // urlPhoto may be null; on read it comes back as null, while name and category are forced
        // non-null.
        parcel.writeString(urlPhoto)
        parcel.writeInt(idUser)
        parcel.writeInt(idCenter)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfessionalForNewChat> {
        override fun createFromParcel(parcel: Parcel): ProfessionalForNewChat {
            return ProfessionalForNewChat(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ProfessionalForNewChat?> {
            return arrayOfNulls(size)
        }
    }
}
