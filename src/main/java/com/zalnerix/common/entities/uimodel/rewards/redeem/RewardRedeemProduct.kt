/*
 * Describes one product that can be redeemed for points, made Parcelable so it can be passed
 * between Android components. Creator rebuilds it from the same field sequence that writeToParcel
 * emits.
 */
package com.zalnerix.common.entities.uimodel.rewards.redeem

import android.os.Parcel
import android.os.Parcelable

data class RewardRedeemProduct(
    val idRedeem: String,
    val title: String,
    val points: Int,
    val units: Int,
    val description: String,
    val photo: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RewardRedeemProduct> = Creator()
    }

    class Creator : Parcelable.Creator<RewardRedeemProduct> {
        /**
         * The argument order mirrors writeToParcel: two strings, then points and units as Ints,
         * then two strings. Swapping points and units would still compile but would silently
         * exchange their values.
         */
        override fun createFromParcel(source: Parcel): RewardRedeemProduct =
            RewardRedeemProduct(
                source.readString()!!, source.readString()!!, source.readInt(), source.readInt(),
                source.readString()!!, source.readString()!!
            )

        override fun newArray(size: Int): Array<RewardRedeemProduct?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Changing this write order requires the same change in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(idRedeem)
        writeString(title)
        writeInt(points)
        writeInt(units)
        writeString(description)
        writeString(photo)
    }
}
