package com.zalnerix.common.entities.api.training

/** One exercise to validate in a workout session: the session's exercise idExerciseDetail. */
class ValidateWorkout(val idExerciseDetail: Int = 0)
