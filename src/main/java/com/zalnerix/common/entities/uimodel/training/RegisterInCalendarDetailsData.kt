/*
 * Parcelable carrier for a calendar registration: a sub-filter id, an optional activity, sport or
 * exercise, an edition flag and a time in milliseconds. writeToParcel puts an int marker before
 * each nullable object, 0 for null and 1 for present. The private constructor reads the markers
 * back in the same order, so the two must change together.
 */
package com.zalnerix.common.entities.uimodel.training

import android.os.Parcel
import android.os.Parcelable
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.addreplace.Activity
import com.zalnerix.common.entities.api.training.addreplace.Sport
import kotlinx.parcelize.parcelableCreator

data class RegisterInCalendarDetailsData(
    val subFilterId: Int,
    val activity: Activity? = null,
    val sport: Sport? = null,
    val exercise: Exercise? = null,
    val isEdition: Boolean = false,
    val timeInMillis: Long =-1
): Parcelable{
    companion object CREATOR : Parcelable.Creator<RegisterInCalendarDetailsData> {
        override fun createFromParcel(parcel: Parcel): RegisterInCalendarDetailsData {
            return RegisterInCalendarDetailsData(parcel)
        }

        override fun newArray(size: Int): Array<RegisterInCalendarDetailsData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each marker is read before deciding whether to read its object. A parcel holding only an
     * exercise is read as subFilterId, 0, 0, 1, the exercise's fields, the edition int, then the
     * long.
     */
    private constructor(parcel: Parcel) : this(
        subFilterId = parcel.readInt(),
        activity = if(parcel.readInt() == 0) null else Activity.CREATOR.createFromParcel(parcel),
        sport = if(parcel.readInt() == 0) null else parcelableCreator<Sport>().createFromParcel(parcel),
        exercise = if(parcel.readInt() == 0) null else Exercise.CREATOR.createFromParcel(parcel),
        isEdition = parcel.readInt() != 0,
        timeInMillis = parcel.readLong()
    ) {}

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(subFilterId)
        activity.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        sport.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        exercise.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        // The Boolean is stored as the int 1 or 0. The reader treats any nonzero value as true.
        dest.writeInt(if(this.isEdition) 1 else 0)
        dest.writeLong(this.timeInMillis)
    }
}
