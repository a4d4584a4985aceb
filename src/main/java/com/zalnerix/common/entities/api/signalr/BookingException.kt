/*
 * Holds one booking error: a numeric code with optional texts and action values. It goes into a
 * Parcel as an int followed by four nullable strings.
 */
package com.zalnerix.common.entities.api.signalr

import android.os.Parcel
import android.os.Parcelable

data class BookingException(
  val code: Int,
  val msg:String?,
  val message: String?,
  val actionFee: String?,
  val actionCredits:String?
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) = with(out){
    writeInt(code)
    writeString(msg)
    writeString(message)
    writeString(actionFee)
    writeString(actionCredits)
  }

  companion object CREATOR : Parcelable.Creator<BookingException> {
    /**
     * Fields are read back in the exact order writeToParcel wrote them. Swapping two strings on
     * either side silently puts each value in the other's field.
     */
    override fun createFromParcel(parcel: Parcel)=with(parcel) {
      BookingException(
        code = readInt(),
        msg = readString(),
        message = readString(),
        actionFee=readString(),
        actionCredits=readString()
      )
    }

    override fun newArray(size: Int): Array<BookingException?> {
      return arrayOfNulls(size)
    }
  }
}
