/*
 * Describes a booked activity and moves it through a Parcel as four strings and then the duration
 * int. It is read back in the same order.
 */
package com.zalnerix.common.entities.api.training

import android.os.Parcel
import android.os.Parcelable

data class BookedActivity(
  val activityName: String,
  val activityPhoto: String,
  val dateProgram: String,
  val timeStart: String,
  val duration: Int
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
    writeString(activityName)
    writeString(activityPhoto)
    writeString(dateProgram)
    writeString(timeStart)
    writeInt(duration)
  }

  companion object CREATOR : Parcelable.Creator<BookedActivity> {
    override fun createFromParcel(parcel: Parcel) = with(parcel) {
      // Each readString is forced non-null, so a parcel with a null in any of the four string
      // slots throws here. The duration int is read after them.
      BookedActivity(
        activityName = readString()!!,
        activityPhoto = readString()!!,
        dateProgram = readString()!!,
        timeStart = readString()!!,
        duration = readInt(),
      )
    }

    override fun newArray(size: Int): Array<BookedActivity?> {
      return arrayOfNulls(size)
    }
  }
}
