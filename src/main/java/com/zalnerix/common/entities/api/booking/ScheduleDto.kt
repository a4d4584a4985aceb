package com.zalnerix.common.entities.api.booking

import android.os.Parcel
import android.os.Parcelable
import com.zalnerix.common.entities.uimodel.booking.Schedule

/**
 * One slot of the centre's timetable. state: 1 can book, 2 booked by the member, 5 full, 6 started.
 * favorite is set by the app from the member's favourite activities.
 */
data class ScheduleDto(
    val id: Int,
    val startTime: String,
    val endTime: String?,
    val activity: ScheduleActivity,
    val staff: Staff?,
    val room: String?,
    val capacity: Int,
    val occupation: Int,
    val state: Int,
    var favorite: Boolean = false
) : Parcelable {
    /** The slot as the timetable shows it. */
    fun toSchedule(): Schedule = Schedule(
        id = id, idActivity = activity.id, name = activity.name, timeStart = startTime, timeEnd = endTime ?: "",
        state = state, bookedPlaces = occupation, urlImage = activity.urlImage, isFavorite = favorite, staff = staff,
        room = room ?: "", description = activity.description, duration = activity.duration, capacityAssistants = capacity
    )

    /** Written (and read back) in field order: the parcel form ScheduleData nests. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeParcelable(activity, flags)
        parcel.writeParcelable(staff, flags)
        parcel.writeString(room)
        parcel.writeInt(capacity)
        parcel.writeInt(occupation)
        parcel.writeInt(state)
        parcel.writeInt(if (favorite) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ScheduleDto> {
            override fun createFromParcel(parcel: Parcel) = ScheduleDto(
                parcel.readInt(), parcel.readString()!!, parcel.readString(),
                parcel.readParcelable(ScheduleActivity::class.java.classLoader)!!,
                parcel.readParcelable(Staff::class.java.classLoader), parcel.readString(),
                parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt() == 1
            )

            override fun newArray(size: Int): Array<ScheduleDto?> = arrayOfNulls(size)
        }
    }
}
