package com.zalnerix.common.entities.api.training.historical

import android.os.Parcel
import android.os.Parcelable

/** One earlier session of an exercise (its series), passed to the exercise details; its fields come with the files that read them. */
class HistoricalSession(val dateCompleted: String? = null) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(dateCompleted)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HistoricalSession> = object : Parcelable.Creator<HistoricalSession> {
            override fun createFromParcel(parcel: Parcel) = HistoricalSession(parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<HistoricalSession?>(size)
        }
    }
}
