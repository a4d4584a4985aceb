/*
 * Holds one redeemed reward as Parcelable data, so it can travel between Android components.
 * writeToParcel and Creator.createFromParcel form a matched pair over the same field sequence.
 */
package com.zalnerix.common.entities.uimodel.rewards.home

import android.os.Parcel
import android.os.Parcelable

data class RedeemViewData(
    val date: String,
    val idRedeem: String,
    val idRewardRedeem: String,
    val description: String,
    val points: Int,
    val name: String,
    val photo: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RedeemViewData> = Creator()
    }

    class Creator : Parcelable.Creator<RedeemViewData> {
        /**
         * Reads the fields in exactly the order writeToParcel writes them, with the Int fifth.
         * Reordering either side shifts every later value. A null string read back fails the !!
         * check.
         */
        override fun createFromParcel(source: Parcel): RedeemViewData = RedeemViewData(
            source.readString()!!, source.readString()!!, source.readString()!!,
            source.readString()!!, source.readInt(), source.readString()!!, source.readString()!!
        )

        override fun newArray(size: Int): Array<RedeemViewData?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(date)
        writeString(idRedeem)
        writeString(idRewardRedeem)
        writeString(description)
        writeInt(points)
        writeString(name)
        writeString(photo)
    }
}
