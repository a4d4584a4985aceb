/*
 * Workout summary with session counts, goal details and optional image urls.
 */
package com.zalnerix.common.entities.api.home

/**
 * Only nameWorkout and both image urls are optional.
 */
data class WorkoutResumeData(
    val countTotalSessions: Int,
    val countValidatedSessions: Int,
    val goal: String,
    val idGoal: Int,
    val idWorkoutHeader: Int,
    val imageGoal: String,
    val nameWorkout: String? = null,
    val urlImageGoal: String? = null,
    val urlImageGoalBackground: String? = null
)
