/*
 * Parcelable referral description carrying its enum by constant name; the Parcel constructor reads
 * the four fields in writeToParcel's order.
 */
package com.zalnerix.common.entities.uimodel.rewards

import android.os.Parcel
import android.os.Parcelable

data class ReferralData(
    val nameReferral: String,
    val typeReferrals: ReferralType,
    val qrCode: String? = null,
    val qrCodeLink: String? = null
) : Parcelable {
    /**
     * ReferralType.valueOf throws IllegalArgumentException when the stored name matches no
     * constant, and the assertions throw on null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        ReferralType.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nameReferral)
        // Stored by name, not ordinal, so reordering the enum's constants does not change what is
        // read back.
        parcel.writeString(typeReferrals.name)
        parcel.writeString(qrCode)
        parcel.writeString(qrCodeLink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReferralData> {
        override fun createFromParcel(parcel: Parcel): ReferralData {
            return ReferralData(parcel)
        }

        override fun newArray(size: Int): Array<ReferralData?> {
            return arrayOfNulls(size)
        }
    }
}
