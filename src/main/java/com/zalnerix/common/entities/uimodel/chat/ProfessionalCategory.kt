/*
 * Carries a category and its staff list through a Parcel. Each ProfessionalForNewChat entry is
 * flattened inline instead of being written as a separate parcelable. writeToParcel and
 * createFromParcel must keep the same field order. The staff list is framed by its size so the
 * reader knows how many entries to consume before type.
 */
package com.zalnerix.common.entities.uimodel.chat

import android.os.Parcel
import android.os.Parcelable

data class ProfessionalCategory(
    val color: String,
    val id: Int,
    val urlImage: String?,
    val name: String,
    val staff: List<ProfessionalForNewChat> = ArrayList(),
    val type: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(color)
        parcel.writeInt(id)
        parcel.writeString(urlImage)
        parcel.writeString(name)
        // Staff is written as a count followed by each entry, without null markers
        parcel.writeInt(staff.size)
        for (professional in staff) {
            // Delegates to each entry's own writer, so the nested layout is whatever
            // ProfessionalForNewChat writes: five fields per entry.
            professional.writeToParcel(parcel, flags)
        }
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfessionalCategory> {
        override fun createFromParcel(parcel: Parcel): ProfessionalCategory {
            val color = parcel.readString()!!
            val id = parcel.readInt()
            val urlImage = parcel.readString()
            val name = parcel.readString()!!
            // For example, a count of 2 means two ProfessionalForNewChat records follow before
            // type.
            val size = parcel.readInt()
            val staff = ArrayList<ProfessionalForNewChat>(size)
            repeat(size) {
                staff.add(ProfessionalForNewChat.CREATOR.createFromParcel(parcel))
            }
            // Type is read only after all staff entries, matching the writer's order. Reading it
            // earlier would misalign every field that follows.
            val type = parcel.readInt()
            return ProfessionalCategory(color, id, urlImage, name, staff, type)
        }

        override fun newArray(size: Int): Array<ProfessionalCategory?> {
            return arrayOfNulls(size)
        }
    }
}
