/*
 * Describes one difficulty level by language, scale ids, name and two picture URIs, and makes it
 * Parcelable by writing four ints and then three strings.
 */
package com.zalnerix.common.entities.api.booking

import android.os.Parcel
import android.os.Parcelable

data class ScaleDifficulty(
    val id: Int,
    val idLanguage: Int,
    val idScaleBorg: Int,
    val idScaleDificulty: Int,
    val name: String,
    val uriPicture: String,
    val uriPictureCDN: String
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Order is fixed because createFromParcel reads by position, so adding or reordering a field
     * here needs the same change there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(id)
        writeInt(idLanguage)
        writeInt(idScaleBorg)
        writeInt(idScaleDificulty)
        writeString(name)
        writeString(uriPicture)
        writeString(uriPictureCDN)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScaleDifficulty> = Creator()
    }

    class Creator : Parcelable.Creator<ScaleDifficulty> {

        /**
         * Arguments map by position to the constructor, matching the write order; any null string
         * from the parcel throws on !!.
         */
        override fun createFromParcel(parcel: Parcel): ScaleDifficulty = ScaleDifficulty(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<ScaleDifficulty?> = arrayOfNulls(size)
    }
}
