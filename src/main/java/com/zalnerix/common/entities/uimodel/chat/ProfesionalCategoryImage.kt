/*
 * Holds a name and URL pair as a Parcelable. writeToParcel writes both strings in declaration
 * order, and createFromParcel must read them back in that same order.
 */
package com.zalnerix.common.entities.uimodel.chat

import android.os.Parcel
import android.os.Parcelable

data class ProfesionalCategoryImage(
    val name: String,
    val url: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfesionalCategoryImage> {
        override fun createFromParcel(parcel: Parcel): ProfesionalCategoryImage {
            // Both reads use !!, so a parcel that holds a null string in either position throws
            // instead of yielding an object.
            return ProfesionalCategoryImage(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ProfesionalCategoryImage?> {
            return arrayOfNulls(size)
        }
    }
}
