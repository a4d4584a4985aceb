/*
 * Describes effort measures for a workout item, each with a numeric id plus string resources for a
 * display name and an abbreviation.
 */
package com.zalnerix.common.entities.uimodel.workout.workoutlist

import androidx.annotation.StringRes
import com.zalnerix.common.R

enum class WorkoutEffortType(
    val idWorkoutEffortType: Int,
    @StringRes val resourceString: Int,
    @StringRes val abbreviation: Int,
) {
    RATE_OF_PERCEIVE_EFFORT(1, R.string.workout_item_name_esfuerzo, R.string.workout_item_name_esfuerzo),
    /**
     * Ids do not follow declaration order, because this constant uses 0, so lookups must go by id
     * and not by ordinal.
     */
    REPS_IN_RESERVE(0, R.string.workout_item_name_reps_en_reserva, R.string.workout_item_name_reps_en_reserva),
    VELOCITY_LOSS(2, R.string.workout_item_name_perdida_de_velocidad, R.string.estadisticas_edit_object_velocity_loss),
    OTHER(3, R.string.workout_item_name_otro, R.string.workout_item_name_otro);

    companion object {
        fun getType(id: Int?): WorkoutEffortType {
            // A null or unmatched id makes first throw, which is caught and mapped to OTHER; for
            // example, getType(9) gives OTHER.
            return runCatching {
                values().first { it.idWorkoutEffortType == id }
            }.getOrDefault(OTHER)
        }
    }
}
