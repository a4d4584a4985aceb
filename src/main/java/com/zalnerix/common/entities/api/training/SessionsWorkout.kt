/*
 * Immutable data class bundling ids, text fields, resumenWeeks and sessions; totalSession is
 * stored as given, not computed from sessions.
 */
package com.zalnerix.common.entities.api.training

data class SessionsWorkout(
    val idObjetive: Int,
    val idScaleBorg: Int,
    val idWorkoutHeader: Int,
    val objetive: String,
    val objetiveDescription: String,
    val resumenWeeks: List<ResumenWeek>,
    val scaleBorg: String,
    val sessions: List<Session>,
    val staffAsigned: String,
    val totalSession: Int
)
