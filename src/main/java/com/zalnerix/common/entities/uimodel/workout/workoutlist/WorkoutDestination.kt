/*
 * Maps a nullable numeric id to a workout destination constant.
 */
package com.zalnerix.common.entities.uimodel.workout.workoutlist

enum class WorkoutDestination(val id: Int) {
    WORKOUT_ASSIGNED(0),
    WORKOUT_WITHOUT_LOCAL_SAVEABLE(1),
    BOOKING_WORKOUT(2);

    companion object {
        fun getType(id: Int?): WorkoutDestination {
            // first throws when nothing matches, which includes a null id; runCatching turns that
            // into WORKOUT_ASSIGNED.
            return runCatching {
                values().first { it.id == id }
            }.getOrDefault(WORKOUT_ASSIGNED)
        }
    }
}
