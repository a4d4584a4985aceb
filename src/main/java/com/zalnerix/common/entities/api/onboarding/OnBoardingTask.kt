/*
 * Holds one onboarding task and makes it Parcelable so it can pass between Android components.
 * writeToParcel writes each field in a fixed order, and the CREATOR's createFromParcel reads them
 * back in that same order, so both must change together or fields will be read into the wrong
 * slots.
 */
package com.zalnerix.common.entities.api.onboarding

import android.os.Parcel
import android.os.Parcelable

data class OnBoardingTask(
		val code: String,
		val color: String,
		val dateRecommended: String? = null,
		val dateTimeScheduled: String? = null,
		val dateValidated: String? = null,
		val description: String? = null,
		val duration: Int,
		val endTime: String? = null,
		val idMemberGroupTask: Int,
		val idTask: Int,
		val name: String,
		val rooms: List<Room>,
		val startTime: String? = null,
		val state: Int
): Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Every field is written in declaration order, and the flags argument is passed on unchanged
	 * to each room.
	 */
	override fun writeToParcel(dest: Parcel, f: Int) {
		dest.writeString(code)
		dest.writeString(color)
		dest.writeString(dateRecommended)
		dest.writeString(dateTimeScheduled)
		dest.writeString(dateValidated)
		dest.writeString(description)
		dest.writeInt(duration)
		dest.writeString(endTime)
		dest.writeInt(idMemberGroupTask)
		dest.writeInt(idTask)
		dest.writeString(name)
		// Rooms are written as a count followed by each room's own parcel data
		dest.writeInt(rooms.size)
		rooms.forEach { it.writeToParcel(dest, f) }
		dest.writeString(startTime)
		dest.writeInt(state)
	}

	companion object CREATOR: Parcelable.Creator<OnBoardingTask> {
		override fun createFromParcel(parcel: Parcel): OnBoardingTask {
			return OnBoardingTask(
					code = parcel.readString()!!,
					color = parcel.readString()!!,
					dateRecommended = parcel.readString(),
					dateTimeScheduled = parcel.readString(),
					dateValidated = parcel.readString(),
					description = parcel.readString(),
					duration = parcel.readInt(),
					endTime = parcel.readString(),
					idMemberGroupTask = parcel.readInt(),
					idTask = parcel.readInt(),
					name = parcel.readString()!!,
					rooms = mutableListOf<Room>().apply {
						// The count written before the rooms tells how many room records to read;
						// for example 2 reads two rooms, and 0 gives an empty list.
						val size = parcel.readInt()
						repeat(size) {
							add(Room.CREATOR.createFromParcel(parcel))
						}
					},
					startTime = parcel.readString(),
					state = parcel.readInt(),
			)
		}

		override fun newArray(size: Int): Array<OnBoardingTask?> {
			return arrayOfNulls(size)
		}
	}
}
