package com.zalnerix.common.entities.uimodel.workout.workoutlist

/**
 * Kind of an element of a workout's list; the id is what the server stores.
 */
enum class WorkoutItemType(val idWorkoutItemType: Int) {
    EXERCISE(1),
    SUPERSERIES(2),
    EXERCISE_IN_SUPERSERIE(3),
    BLOCK(4);

    companion object {
        /**
         * An unknown id is a block.
         */
        fun getType(id: Int?): WorkoutItemType = values().firstOrNull { it.idWorkoutItemType == id } ?: BLOCK
    }
}
