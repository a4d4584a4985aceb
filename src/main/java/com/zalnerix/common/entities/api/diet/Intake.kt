/*
 * Holds one intake's nutrient values, id, validation flag and texts, and lets Android pass it
 * between components through a Parcel. writeToParcel and Creator.createFromParcel must keep the
 * same field order, because a Parcel is read back in sequence.
 */
package com.zalnerix.common.entities.api.diet

import android.os.Parcel
import android.os.Parcelable

data class Intake(
    val fats: Double,
    val hydratos: Double,
    val idIntake: Int,
    var isValidated: Boolean,
    var kcals: Int,
    val making: String,
    val name: String,
    val proteins: Double,
    val observation: String?,

    ) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Intake> = Creator()
    }

    class Creator : Parcelable.Creator<Intake> {
        override fun createFromParcel(parcel: Parcel): Intake {
            // Reads fields in exactly the order writeToParcel writes them. The !! on making and
            // name throws if a null string comes back, while observation may stay null.
            return Intake(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<Intake?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeDouble(fats)
            writeDouble(hydratos)
            writeInt(idIntake)
            // Stores the Boolean as an Int, 1 for true and 0 for false. Reading treats any nonzero
            // value as true.
            writeInt(if (isValidated) 1 else 0)
            writeInt(kcals)
            writeString(making)
            writeString(name)
            writeDouble(proteins)
            writeString(observation)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
