/*
 * Immutable holder of total and validated session counts plus goal, workout name and image fields;
 * both URLs and description default to null.
 */
package com.zalnerix.common.entities.api.training.sessions

data class MemberWorkoutResume(
    val countTotalSessions: Int,
    val countValidatedSessions: Int,
    val goal: String,
    val idGoal: Int,
    val idWorkoutHeader: Int,
    val imageGoal: String,
    val imageGoalBackground: String,
    val nameWorkout: String,
    val urlImageGoal: String? = null,
    val urlImageGoalBackground: String? = null,
    val description: String? = null
)
