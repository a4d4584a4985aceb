package com.zalnerix.common.entities.api.booking

import android.os.Parcel
import android.os.Parcelable

/** A member's public-profile avatar: its id (null when not uploaded by the member) and its URL. */
data class AvatarImage(
    val id: String?,
    val url: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<AvatarImage> {
        override fun createFromParcel(parcel: Parcel): AvatarImage {
            return AvatarImage(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<AvatarImage?> {
            return arrayOfNulls(size)
        }
    }
}
