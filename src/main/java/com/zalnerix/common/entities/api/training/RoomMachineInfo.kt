/*
 * Describes the room and machine tied to an exercise. It packs into a Parcel as three ints, four
 * strings and a flag, and createFromParcel restores them in that order.
 */
package com.zalnerix.common.entities.api.training

import android.os.Parcel
import android.os.Parcelable

data class RoomMachineInfo(
  val idExercise: Int,
  val idMachine: Int,
  val idRoom: Int,
  val machineName: String,
  val machineNumber: String,
  val roomName: String,
  val urlMachine: String,
  val withOwnPicture: Boolean
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
    writeInt(idExercise)
    writeInt(idMachine)
    writeInt(idRoom)
    writeString(machineName)
    writeString(machineNumber)
    writeString(roomName)
    writeString(urlMachine)
    // The flag is written as an int, 1 for true and 0 for false. When reading, any nonzero value
    // becomes true.
    writeInt(if (withOwnPicture) 1 else 0)
  }

  companion object CREATOR : Parcelable.Creator<RoomMachineInfo> {
    override fun createFromParcel(parcel: Parcel) =with(parcel){
      RoomMachineInfo(
        idExercise = readInt(),
        idMachine = readInt(),
        idRoom = readInt(),
        machineName = readString()!!,
        machineNumber = readString()!!,
        roomName = readString()!!,
        urlMachine = readString()!!,
        withOwnPicture = readInt() != 0
      )
    }

    override fun newArray(size: Int): Array<RoomMachineInfo?> {
      return arrayOfNulls(size)
    }
  }
}
