package com.zalnerix.common.entities.api.training.historical

/**
 * One month of the member's training history; its fields come with the files that read them: the
 * month (1 to 12) and the sessions done in it.
 */
class HistoricalSessionsListItem(
    val month: Int = 0,
    val sessions: List<HistoricalSession> = emptyList(),
)
