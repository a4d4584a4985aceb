/*
 * Describes a room by numeric id, string id and name, and makes it Parcelable.
 */
package com.zalnerix.common.entities.api.booking

import android.os.Parcel
import android.os.Parcelable

data class Room(
    val id: Int,
    val idRoom: String,
    val room: String
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Write order here must match the reads in createFromParcel: an int, then two strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(id)
        writeString(idRoom)
        writeString(room)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Room> = Creator()
    }

    class Creator : Parcelable.Creator<Room> {

        /**
         * Reads id, idRoom and room in write order; a null string from the parcel throws on !!.
         */
        override fun createFromParcel(parcel: Parcel): Room =
            Room(parcel.readInt(), parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<Room?> = arrayOfNulls(size)
    }
}
