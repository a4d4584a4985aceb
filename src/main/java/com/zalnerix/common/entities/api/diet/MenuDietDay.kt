/*
 * Pairs a date with a rest Diet and a workout Diet plus an optional note, and flattens them into
 * one Parcel. Both Diet values are written inline, so the reader must take them back in the same
 * rest-then-workout order.
 */
package com.zalnerix.common.entities.api.diet

import android.os.Parcel
import android.os.Parcelable

data class MenuDietDay(
    val date: String,
    val restDiet: Diet,
    val workoutDiet: Diet,
    val observation: String?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MenuDietDay> = Creator()
    }

    class Creator : Parcelable.Creator<MenuDietDay> {
        override fun createFromParcel(parcel: Parcel): MenuDietDay {
            // Each Diet.CREATOR call reads its own fields from the shared parcel, so swapping the
            // two calls would swap rest and workout.
            return MenuDietDay(
                parcel.readString()!!,
                Diet.CREATOR.createFromParcel(parcel),
                Diet.CREATOR.createFromParcel(parcel),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<MenuDietDay?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(date)
            restDiet.writeToParcel(this, flags)
            workoutDiet.writeToParcel(this, flags)
            writeString(observation)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
