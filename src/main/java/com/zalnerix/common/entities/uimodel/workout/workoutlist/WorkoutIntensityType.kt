package com.zalnerix.common.entities.uimodel.workout.workoutlist

/**
 * Unit of a series' intensity value; the id is what the server stores.
 */
enum class WorkoutIntensityType(val idWorkoutIntensityType: Int) {
    KILOGRAMS(0),
    PERCENTAGE(1),
    ONE_REPETITIONS_MAX(2),
    FC_MAX(3),
    PPM(4),
    METER_BY_SECONDS(5),
    SECONDS(6),
    MINUTES(7),
    OTHER(8);

    companion object {
        /**
         * A null or unknown id is OTHER.
         */
        fun getType(id: Int?): WorkoutIntensityType = values().firstOrNull { it.idWorkoutIntensityType == id } ?: OTHER
    }
}
