package com.zalnerix.common.entities.api.workout

import android.os.Parcel
import android.os.Parcelable

data class Series(
    val idWorkoutExercise: String? = null,
    val numberSerie: Int,
    val volumeValue: String? = null,
    val volumeType: Int? = null,
    val intensityValue: String? = null,
    val intensityType: Int? = null,
    val effortValue: String? = null,
    val effortType: Int? = null
) : Parcelable {
    /**
     * Creates a Series from a Parcel
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    /**
     * Write the Series to a Parcel
     *
     * @param out Parcel which will be written
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Field order here must match the reads in the private constructor exactly, because a
        // Parcel stores no field names.
        out.writeString(this.idWorkoutExercise)
        out.writeInt(this.numberSerie)
        out.writeString(this.volumeValue)

        // Nullable ints are written as a presence flag followed by the value
        if (this.volumeType == null) {
            out.writeInt(0)
        } else {
            // For volumeType = 3 this writes 1 then 3. For null only 0 is written, and the reader
            // skips the value read.
            out.writeInt(1)
            out.writeInt(this.volumeType)
        }

        out.writeString(this.intensityValue)

        if (this.intensityType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.intensityType)
        }

        out.writeString(this.effortValue)

        if (this.effortType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.effortType)
        }
    }

    /**
     * Describes the kinds of special objects contained in this Parcelable's
     * marshaled representation.
     *
     * @return a bitmask indicating the set of special object types marshaled
     * by this Parcelable object instance.
     */
    override fun describeContents(): Int {
        // No file descriptors are written, so no special contents flag is set.
        return 0
    }

    /**
     * Reads through the private constructor, so it must stay in step with writeToParcel.
     */
    class Creator : Parcelable.Creator<Series> {
        /**
         * Create a Series from a Parcel
         *
         * @param parcel Parcel with values to be read
         * @return The Series created
         */
        override fun createFromParcel(parcel: Parcel): Series {
            return Series(parcel)
        }

        /**
         * Create an array of Series
         *
         * @param size Size of the array
         * @return The array created
         */
        override fun newArray(size: Int): Array<Series?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by reflection when
         * unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Series> = Creator()
    }
}
