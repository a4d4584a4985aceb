package com.zalnerix.common.entities.api.training.addreplace

/**
 * One element (exercise, activity or sport, by its id) added to a part of a workout session, with
 * the serie the member entered and the observation typed with it.
 */
data class AddExercise(
    val idWorkoutHeader: Int,
    val idPartWorkout: Int,
    val numberWeek: Int,
    val numberDay: Int,
    val idElement: Int,
    val datePerformed: String,
    val duration: Int,
    val distance: Int,
    val observation: String? = null
)
