/*
 * Pairs one MemberWorkoutResume with a list of MemberWorkoutSession records.
 */
package com.zalnerix.common.entities.api.training.sessions

data class SessionResume(
    val memberWorkoutResume: MemberWorkoutResume,
    val memberWorkoutSessions: List<MemberWorkoutSession>
)
