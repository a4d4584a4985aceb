/*
 * Mutable health score, its maximum and an optional time string.
 */
package com.zalnerix.common.entities.uimodel.diary

data class HealthScoreData(
    var time: String? = null,
    var score: Int,
    var maxScore: Int
)
