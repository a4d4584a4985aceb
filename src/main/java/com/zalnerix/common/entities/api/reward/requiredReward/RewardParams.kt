/*
 * Immutable trio of identifiers: both reward ids are strings, while idMember is an Int.
 */
package com.zalnerix.common.entities.api.reward.requiredReward

data class RewardParams(
    val idReward: String,
    val idRewardRedeem: String,
    val idMember: Int
)
