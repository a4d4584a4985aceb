/*
 * Holds completed and total task counts, a percentage, and a mutable name that defaults to null.
 */
package com.zalnerix.common.entities.api.home

data class AssistantProgressData(
    val completedTasks: Int,
    val percentageProgress: Int,
    val totalTasks: Int,
    var name: String? = null
)
