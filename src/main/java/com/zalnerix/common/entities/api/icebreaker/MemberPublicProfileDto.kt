/*
 * Carries a member's public profile, with an optional guest, as a hand-written Parcelable. The
 * Parcel constructor and writeToParcel must handle the same fields in the same order, because a
 * Parcel stores no field names. CREATOR hands that constructor to the Android framework.
 */
package com.zalnerix.common.entities.api.icebreaker

import android.os.Parcel
import android.os.Parcelable
import com.zalnerix.common.entities.api.booking.AvatarImage
import com.zalnerix.common.entities.api.booking.GuestData

data class MemberPublicProfileDto(
    val publicName: String?,
    val instagram: String?,
    val tiktok: String?,
    val avatar: AvatarImage?,
    val isPublic: Boolean,
    val isUserLogin: Boolean,
    val guest: GuestData?,
) : Parcelable {
    /**
     * Reads fields in writeToParcel's order. A 0 flag before the avatar or the guest means null
     * and skips the nested read. Otherwise that type's CREATOR reads its own fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else AvatarImage.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else GuestData.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(publicName)
        parcel.writeString(instagram)
        parcel.writeString(tiktok)
        // Writes a 1/0 presence marker before each nullable nested object so the reader knows
        // whether to parse it.
        if (avatar == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            avatar.writeToParcel(parcel, flags)
        }
        // Booleans go out as ints, 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isPublic) 1 else 0)
        parcel.writeInt(if (isUserLogin) 1 else 0)
        if (guest == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            guest.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MemberPublicProfileDto> {
            override fun createFromParcel(parcel: Parcel): MemberPublicProfileDto {
                return MemberPublicProfileDto(parcel)
            }

            override fun newArray(size: Int): Array<MemberPublicProfileDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
