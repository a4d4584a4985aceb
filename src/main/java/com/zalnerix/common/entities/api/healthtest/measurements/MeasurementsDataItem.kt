/*
 * Holds one body measurement entry and lets it travel through an Android Parcel. writeToParcel
 * writes bodyPart, date, id and perimeter in that order. The nested Creator, exposed as CREATOR,
 * reads them back in the same order, so the write order and the read order must change together.
 */
package com.zalnerix.common.entities.api.healthtest.measurements

import android.os.Parcel
import android.os.Parcelable

data class MeasurementsDataItem(
    val bodyPart: Int,
    val date: String,
    val id: Int,
    val perimeter: Double
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(bodyPart)
        out.writeString(date)
        out.writeInt(id)
        out.writeDouble(perimeter)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MeasurementsDataItem> {
        /**
         * A null date read from the parcel throws here instead of building an item.
         */
        override fun createFromParcel(parcel: Parcel): MeasurementsDataItem {
            return MeasurementsDataItem(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<MeasurementsDataItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MeasurementsDataItem> = Creator()
    }
}
