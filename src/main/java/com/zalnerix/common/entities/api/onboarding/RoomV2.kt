/*
 * Parcelable room record like Room, except that its id is a string, so id goes through writeString
 * and readString instead of the int calls.
 */
package com.zalnerix.common.entities.api.onboarding

import android.os.Parcel
import android.os.Parcelable

data class RoomV2(
    val capacity: Int,
    val description: String? = null,
    val id: String,
    val room: String
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is capacity, description, id, room, and createFromParcel must read in exactly this
     * sequence.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out){
            writeInt(capacity)
            writeString(description)
            writeString(id)
            writeString(room)
        }
    }

    class Creator : Parcelable.Creator<RoomV2> {
        override fun createFromParcel(parcel: Parcel): RoomV2 = with(parcel){
            // The non-null assertions throw if id or room was written as null.
            RoomV2(
                readInt(),
                readString(),
                readString()!!,
                readString()!!
            )
        }
        override fun newArray(size: Int): Array<RoomV2?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomV2> = Creator()
    }
}
