/*
 * Holds one weight reading with body-composition figures and a date, and makes it a Parcelable.
 * writeToParcel writes the ten floats and then the date, and the nested Creator reads them back in
 * that same order to rebuild the object.
 */
package com.zalnerix.common.entities.uimodel.health.weight

import android.os.Parcel
import android.os.Parcelable

data class WeightData(
    var weight:Float,
    var bodyFat:Float=0f,
    var muscleMass:Float=0f,
    var imc:Float=0f,
    var boneMass:Float=0f,
    var visceralFat:Float=0f,
    var basalMetabolism:Float=0f,
    var percentageWater:Float=0f,
    var calories:Float=0f,
    var adiposity:Float=0f,
    var date: String

):Parcelable{
    override fun describeContents(): Int {
        return 0
    }
    /**
     * This write order is the parcel layout, so any change here needs the same change in
     * createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeFloat(weight)
        out.writeFloat(bodyFat)
        out.writeFloat(muscleMass)
        out.writeFloat(imc)
        out.writeFloat(boneMass)
        out.writeFloat(visceralFat)
        out.writeFloat(basalMetabolism)
        out.writeFloat(percentageWater)
        out.writeFloat(calories)
        out.writeFloat(adiposity)
        out.writeString(date)
    }

    class Creator : Parcelable.Creator<WeightData> {
        override fun createFromParcel(parcel: Parcel): WeightData {
            // The reads fill constructor parameters by position in writeToParcel's order;
            // readString returns a nullable String, so !! throws if no date was read.
            return WeightData(
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<WeightData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WeightData> = Creator()
    }
}
