package com.zalnerix.common.entities.api.reward.history

/** One movement of the member's points; type 0, 1 and 2 are credits. */
data class RewardsHistoryItem(
    val reason: String,
    val dateAction: String,
    val observation: String?,
    val staffAction: String?,
    val points: Int,
    val type: Int,
)
