/*
 * Immutable per-session record keyed by idWorkoutHeader, with session numbering, state and times;
 * dateCompleted defaults to null.
 */
package com.zalnerix.common.entities.api.training.sessions

data class MemberWorkoutSession(
    val idWorkoutHeader: Int,
    val numberSession: Int,
    val numberSessionDay: Int,
    val numberSessionWeek: Int,
    val sessionState: Int,
    val totalTimeSession: String,
    val totalTimeSessionMade: String,
    val totalTimeSessionSecondsMade: Int,
    val dateCompleted: String? = null
)
