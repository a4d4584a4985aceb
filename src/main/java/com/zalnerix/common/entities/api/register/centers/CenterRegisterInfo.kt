/*
 * Carries a registration center's id, name, public token, consent URLs and two flags between
 * Android components as a Parcel; writeToParcel flattens the fields, and the CREATOR companion
 * rebuilds them through the secondary constructor, which must read in exactly the same order.
 */
package com.zalnerix.common.entities.api.register.centers

import android.os.Parcel
import android.os.Parcelable

data class CenterRegisterInfo(
    val id: Int,
    val name: String,
    val publicToken: String,
    val publicLOPDUrl: String,
    val isImperialMetric: Boolean,
    val isActiveBiometricsLOPD: Boolean,
    val publicBiometricsLOPDUrl: String?,
) : Parcelable {
    /**
     * Each read mirrors a write below; the non-null assertions throw if name, token or consent URL
     * arrive null, while the biometrics URL stays nullable.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(publicToken)
        parcel.writeString(publicLOPDUrl)
        // Booleans travel as ints, 1 or 0, and are read back as nonzero checks.
        parcel.writeInt(if (isImperialMetric) 1 else 0)
        parcel.writeInt(if (isActiveBiometricsLOPD) 1 else 0)
        parcel.writeString(publicBiometricsLOPDUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CenterRegisterInfo> {
        override fun createFromParcel(parcel: Parcel): CenterRegisterInfo {
            return CenterRegisterInfo(parcel)
        }

        override fun newArray(size: Int): Array<CenterRegisterInfo?> {
            return arrayOfNulls(size)
        }
    }
}
