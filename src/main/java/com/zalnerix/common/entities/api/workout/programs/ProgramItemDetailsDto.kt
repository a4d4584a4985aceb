/*
 * Maps one program entry from the API to the matching WorkoutItemInProgram case. The ids are
 * tested in a fixed order: activity, then sport, then virtual event, then workout. When an entry
 * carries more than one id, the earliest in that order decides its kind and the others are
 * ignored.
 */
package com.zalnerix.common.entities.api.workout.programs

import android.os.Parcelable
import com.zalnerix.common.entities.uimodel.workout.program.VirtualEventType
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import kotlinx.parcelize.Parcelize

/**
 * One item of a program as the API sends it. The kind of item is given by which id is set:
 * idActivity (activity), idDbSports (sport), idVirtualClass (virtual event) or uuidWorkout
 * (workout).
 */
@Parcelize
data class ProgramItemDetailsDto(
    val id: Int? = null,
    val day: Int,
    val week: Int,
    val orderInDay: Int,
    val idProgram: String,
    val title: String,
    val technicalNotes: String? = null,
    val description: String? = null,
    val idActivity: Int? = null,
    val idDbSports: Int? = null,
    val idVirtualClass: Int? = null,
    val uuidWorkout: String? = null,
    val duration: Int? = null,
    val time: String? = null,
    val distance: Double? = null,
    val distanceType: Int? = null,
    val typeVideo: Int? = null,
    val urlLive: String? = null,
    val images: Image? = null,
    val imagesThumbnail: Image? = null,
    val imgUrl: String? = null,
    val idBilling: String? = null,
    val dateState: String? = null,
    val state: Int? = null,
) : Parcelable {

    /** The ui item for this entry, or null when none of the four ids is set. */
    fun toWorkoutItemInProgram(): WorkoutItemInProgram? {
        // Converted once before the branch, so every case receives the same state value; it is
        // still computed when no id matches and null is returned.
        val typeState = ProgramItemState.getType(state)
        return when {
            // Only the activity case filters duration: a negative value such as -1 becomes null,
            // while 0 and positive values pass through; the other cases pass duration unchanged.
            idActivity != null -> WorkoutItemInProgram.ActivityInProgram(
                idActivity, idProgram, title, day, week, orderInDay, technicalNotes, description,
                imgUrl, time, dateState, typeState, duration?.takeIf { it >= 0 }, idBilling
            )
            idDbSports != null -> WorkoutItemInProgram.SportInProgram(
                idDbSports, idProgram, title, day, week, orderInDay, technicalNotes, description,
                imgUrl, time, dateState, typeState, duration, idBilling, distance, distanceType
            )
            // A null typeVideo is looked up as 0 and a null urlLive becomes an empty string, so
            // neither reaches the virtual event as null.
            idVirtualClass != null -> WorkoutItemInProgram.VirtualEventInProgram(
                idVirtualClass, idProgram, title, day, week, orderInDay, technicalNotes, description,
                imgUrl, time, dateState, typeState, duration, VirtualEventType.getType(typeVideo ?: 0),
                urlLive.orEmpty(), idBilling, images, imagesThumbnail
            )
            // The workout case is keyed by the entry's own id (0 when absent) with uuidWorkout
            // passed last, whereas the other cases pass their type id first.
            uuidWorkout != null -> WorkoutItemInProgram.WorkoutInProgram(
                id ?: 0, idProgram, title, day, week, orderInDay, technicalNotes, description,
                imgUrl, time, dateState, typeState, duration, uuidWorkout
            )
            else -> null
        }
    }
}
