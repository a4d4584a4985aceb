package com.zalnerix.common.entities.api.training

/** Named by the training API: an exercise of a session the member does not do, with the reason picked (1-3). */
class CancelWorkout(
    val idWorkoutHeader: Int = 0,
    val idExerciseDetail: Long = 0,
    val idCancellationReason: Int = 0,
    val numberWeek: Int = 0,
    val numberDay: Int = 0,
)
