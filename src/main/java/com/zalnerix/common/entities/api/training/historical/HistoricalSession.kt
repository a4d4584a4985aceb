package com.zalnerix.common.entities.api.training.historical

import android.os.Parcel
import android.os.Parcelable

/**
 * One earlier session of an exercise (its series), passed to the exercise details; its fields come
 * with the files that read them (the workout details screen turns each into an EditSerie, and
 * reads the header, detail, execution and machine of the first).
 */
class HistoricalSession(
    var dateCompleted: String = "",
    var distance: Int = 0,
    var duration: Int = 0,
    var id: Int = 0,
    var idDetail: Long = 0,
    var load: Double = 0.0,
    var weight: Double = 0.0,
    var numberRepetition: String = "",
    var numberSeries: Int = 0,
    var pulse: Int = 0,
    var rest: Int = 0,
    var rhythm: String = "",
    var observation: String? = null,
    var idWorkoutHeader: Int = 0,
    var idExecutionsExercise: Int = 0,
    var platform: Int = 0,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(dateCompleted)
        dest.writeInt(distance)
        dest.writeInt(duration)
        dest.writeInt(id)
        dest.writeLong(idDetail)
        dest.writeDouble(load)
        dest.writeDouble(weight)
        dest.writeString(numberRepetition)
        dest.writeInt(numberSeries)
        dest.writeInt(pulse)
        dest.writeInt(rest)
        dest.writeString(rhythm)
        dest.writeString(observation)
        dest.writeInt(idWorkoutHeader)
        dest.writeInt(idExecutionsExercise)
        dest.writeInt(platform)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HistoricalSession> = object : Parcelable.Creator<HistoricalSession> {
            // Read in the order writeToParcel writes.
            override fun createFromParcel(parcel: Parcel) = HistoricalSession(
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
            )

            override fun newArray(size: Int) = arrayOfNulls<HistoricalSession?>(size)
        }
    }
}
