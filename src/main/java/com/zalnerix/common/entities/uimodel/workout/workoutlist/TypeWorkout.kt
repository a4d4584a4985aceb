/*
 * Converts a numeric workout type id to ROUTINE or WORKOUT.
 */
package com.zalnerix.common.entities.uimodel.workout.workoutlist

enum class TypeWorkout(val id: Int) {
    ROUTINE(1),
    WORKOUT(2);

    companion object {
        fun getType(id: Int): TypeWorkout {
            // Only 1 gives ROUTINE; every other id, such as 0 or 7, gives WORKOUT.
            return if (id == ROUTINE.id)
                ROUTINE
            else
                WORKOUT
        }
    }
}
