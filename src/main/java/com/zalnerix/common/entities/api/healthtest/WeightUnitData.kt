/*
 * Holds the body-composition results of one weighing, parsed from JSON by Gson and passed between
 * Android components as a Parcelable. The JSON key "tmd" fills the tmb property. writeToParcel and
 * the Parcel constructor must keep the same field order, and CREATOR links them for the framework.
 */
package com.zalnerix.common.entities.api.healthtest

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WeightUnitData(
    val adiposity: Double,
    val adiposityDescription: String,
    val ageMetabolica: Int,
    val assessment: String,
    val dailyCalories: Double,
    val dateScale: String,
    val dateScaleUTC: String,
    val id: String,
    val imc: Double,
    val imcDescription: String,
    val massBone: Double,
    val massBoneDescription: String,
    val massFat: Double,
    val massFatDescription: String,
    val massMuscle: Double,
    val massMuscleDescription: String,
    val physicalValuation: Int,
    val tmbDescription: String,
    @SerializedName("tmd")
    val tmb: Double,
    val water: Double,
    val waterDescription: String,
    val weighingType: Int,
    val weight: Double
) : Parcelable {
    /**
     * Reads values by position only, so every read must match the type and order in writeToParcel;
     * adding a field means inserting it at the same position in both. The !! on each string throws
     * if a null was written there.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readDouble()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(adiposity)
        out.writeString(adiposityDescription)
        out.writeInt(ageMetabolica)
        out.writeString(assessment)
        out.writeDouble(dailyCalories)
        out.writeString(dateScale)
        out.writeString(dateScaleUTC)
        out.writeString(id)
        out.writeDouble(imc)
        out.writeString(imcDescription)
        out.writeDouble(massBone)
        out.writeString(massBoneDescription)
        out.writeDouble(massFat)
        out.writeString(massFatDescription)
        out.writeDouble(massMuscle)
        out.writeString(massMuscleDescription)
        out.writeInt(physicalValuation)
        out.writeString(tmbDescription)
        // Parceling ignores the Gson name "tmd", so only this position identifies the value.
        out.writeDouble(tmb)
        out.writeDouble(water)
        out.writeString(waterDescription)
        out.writeInt(weighingType)
        out.writeDouble(weight)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
     * when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<WeightUnitData> {
        override fun createFromParcel(parcel: Parcel): WeightUnitData {
            return WeightUnitData(parcel)
        }

        override fun newArray(size: Int): Array<WeightUnitData?> {
            // Returns an all-null array of the requested size for the framework to fill.
            return arrayOfNulls(size)
        }
    }

}
