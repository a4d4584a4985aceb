/*
 * Groups one routine's data as immutable properties: objetive texts, a Borg scale entry, weekly
 * summaries, sessions, staff, a session total and Execution entries.
 */
package com.zalnerix.common.entities.api.training.workout

import com.zalnerix.common.entities.api.training.ResumenWeek
import com.zalnerix.common.entities.api.training.Session

/**
 * Only urlImageGoalBackground is nullable with a default, so callers may omit it; executions is an
 * ArrayList, so its contents can still change even though the property cannot be reassigned.
 */
data class RoutineSession(
    val idObjetive: Int,
    val idScaleBorg: Int,
    val idWorkoutHeader: Int,
    val imageGoalBackground: String,
    val objetive: String,
    val objetiveDescription: String,
    val resumenWeeks: List<ResumenWeek>,
    val scaleBorg: String,
    val sessions: List<Session>,
    val staffAsigned: String,
    val totalSession: Int,
    val urlImageGoalBackground: String? = null,
    val executions: ArrayList<Execution>
)
