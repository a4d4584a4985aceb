/*
 * Describes one media item and implements Parcelable by hand: writeToParcel writes the five fields
 * in constructor order, and CREATOR reads them back in exactly that order, so both sides must
 * change together.
 */
package com.zalnerix.common.entities.api.chat

import android.os.Parcel
import android.os.Parcelable

data class MediaDto constructor(
    val category: String,
    val content_type: String,
    val filename: String? = null,
    val sid: String,
    val size: String
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MediaDto> {
            // Only filename may be read back as null; the other four reads use !! and throw if a
            // null string was written.
            override fun createFromParcel(parcel: Parcel) =
                MediaDto(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!
        )
            override fun newArray(size: Int): Array<MediaDto?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(category)
        out.writeString(content_type)
        out.writeString(filename)
        out.writeString(sid)
        out.writeString(size)
    }
}
