package com.zalnerix.common.entities.api.training.addreplace

/** Puts the element idNewElement in place of the session's exercise idExerciseDetail. */
data class ReplaceExercise(
    val idExerciseDetail: Int,
    val idNewElement: Int
)
