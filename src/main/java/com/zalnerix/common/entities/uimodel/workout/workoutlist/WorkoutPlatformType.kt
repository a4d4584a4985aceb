package com.zalnerix.common.entities.uimodel.workout.workoutlist

/**
 * Machine platform an exercise is integrated with; N0T_INTEGRATION when none.
 */
enum class WorkoutPlatformType(val idWorkoutPlatform: Int) {
    N0T_INTEGRATION(0),
    UNKNOW_MACHINE(1);

    companion object {
        /**
         * A null id is no integration; any other unknown id is an unknown machine.
         */
        fun getType(id: Int?): WorkoutPlatformType = when (id) {
            null, N0T_INTEGRATION.idWorkoutPlatform -> N0T_INTEGRATION
            else -> UNKNOW_MACHINE
        }
    }
}
