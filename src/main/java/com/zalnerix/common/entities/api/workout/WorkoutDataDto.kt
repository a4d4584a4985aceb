package com.zalnerix.common.entities.api.workout

import android.os.Parcel
import android.os.Parcelable

data class WorkoutDataDto(
    val imageUrl: String? = null,
    val imageThumbnailUrl: String? = null,
    val name: String? = null,
    val description: String? = null,
    val isFavorite: Boolean = false,
    val idStaff: String? = null,
    val details: List<WorkoutBlockDetail> = emptyList()
) : Parcelable {
    /**
     * Creates a WorkoutData from a Parcel
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt().let { size ->
            ArrayList<WorkoutBlockDetail>(size).apply {
                // Reads exactly as many details as the count written before them. Any mismatch
                // shifts every later read.
                repeat(size) {
                    add(WorkoutBlockDetail.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )


    /**
     * Write the WorkoutData to a Parcel
     *
     * @param out Parcel which will be written
     * @param flags Flags passed on to the details
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Write order must mirror the private constructor's read order, field by field.
        out.writeString(this.imageUrl)
        out.writeString(this.imageThumbnailUrl)
        out.writeString(this.name)
        out.writeString(this.description)
        // Stored as 1 or 0. The reader treats any non-zero value as true.
        out.writeInt(if (this.isFavorite) 1 else 0)
        out.writeString(this.idStaff)
        // The count precedes the items so the reader knows how many details to read. An empty list
        // writes just 0.
        out.writeInt(this.details.size)
        for (detail in this.details) {
            // Each detail is written inline without its class name, so the reader must call
            // WorkoutBlockDetail.CREATOR directly for every entry.
            detail.writeToParcel(out, flags)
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
        return 0
    }

    class Creator : Parcelable.Creator<WorkoutDataDto> {
        /**
         * Create a WorkoutData from a Parcel
         *
         * @param parcel Parcel with values to be read
         * @return The WorkoutData created
         */
        override fun createFromParcel(parcel: Parcel): WorkoutDataDto {
            return WorkoutDataDto(parcel)
        }

        /**
         * Create an array of WorkoutData
         *
         * @param size Size of the array
         * @return The array created
         */
        override fun newArray(size: Int): Array<WorkoutDataDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkoutDataDto> = Creator()
    }
}
