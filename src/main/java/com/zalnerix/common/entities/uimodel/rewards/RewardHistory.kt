/*
 * Immutable reward history row; date stays a string, points an Int.
 */
package com.zalnerix.common.entities.uimodel.rewards

data class RewardHistory(
    val title: String,
    val date: String,
    val points: Int,
    val description: String? = null,
    val user: String? = null,
    val isManualAction: Boolean
)
