/*
 * Moves a list of booking errors through a Parcel by writing the count and then each
 * BookingException in turn. The list is rebuilt in the same order.
 */
package com.zalnerix.common.entities.api.signalr

import android.os.Parcel
import android.os.Parcelable

data class BookingArrayException(
   val errors: List<BookingException>
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int)=with(out){
    writeInt(errors.size)
    errors.forEach {
      it.writeToParcel(this,flags)
    }
  }

  companion object CREATOR : Parcelable.Creator<BookingArrayException> {
    override fun createFromParcel(parcel: Parcel)=with(parcel) {
      // The count written first decides how many items are read. Each read takes one full
      // BookingException, so the writer and reader must match.
      val errors = MutableList(readInt()) {
        BookingException.createFromParcel(this)
      }
      BookingArrayException(errors)
    }

    override fun newArray(size: Int) = arrayOfNulls<BookingArrayException?>(size)

  }
}
