/*
 * Holds a diet's percentages, calorie totals and list of intakes, and implements Parcelable by
 * hand. createFromParcel reads the values in exactly the order writeToParcel writes them, with the
 * intake list preceded by its size so the reader knows how many Intake records to decode.
 */
package com.zalnerix.common.entities.api.diet

import android.os.Parcel
import android.os.Parcelable

data class Diet(
    val fatPercentage: Double,
    val hydratesPercentage: Double,
    val id: Int,
    val intakes: ArrayList<Intake>,
    val kcalsCompleted: Double,
    val kcalsObjetive: Double,
    val proteinPercentage: Double
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Diet> {
        override fun createFromParcel(parcel: Parcel): Diet {
            return Diet(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                ArrayList<Intake>().apply {
                    // The size written ahead of the list decides how many intakes are read back; a
                    // size of zero gives an empty list.
                    repeat(parcel.readInt()) {
                        add(Intake.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<Diet?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeDouble(fatPercentage)
            writeDouble(hydratesPercentage)
            writeInt(id)
            writeInt(intakes.size)
            intakes.forEach {
                it.writeToParcel(this, flags)
            }
            // These doubles must stay after the intake records to match the reader's order, since
            // reordering either side misreads every later value.
            writeDouble(kcalsCompleted)
            writeDouble(kcalsObjetive)
            writeDouble(proteinPercentage)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
