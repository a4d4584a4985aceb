/*
 * Carries a room's capacity, optional description, integer id and name, and flattens them into an
 * Android Parcel and back in one fixed order.
 */
package com.zalnerix.common.entities.api.onboarding

import android.os.Parcel
import android.os.Parcelable

data class Room(
    val capacity: Int,
    val description: String? = null,
    val id: Int,
    val room: String
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel, or values land in the wrong
     * fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out){
            writeInt(capacity)
            writeString(description)
            writeInt(id)
            writeString(room)
        }
    }

    class Creator : Parcelable.Creator<Room> {
        override fun createFromParcel(parcel: Parcel): Room = with(parcel){
            // Arguments are positional, so the reads follow the write order; a null room value
            // throws on the final read.
            Room(
                readInt(),
                readString(),
                readInt(),
                readString()!!
            )
        }
        override fun newArray(size: Int): Array<Room?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Room> = Creator()
    }
}
