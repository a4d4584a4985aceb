/*
 * One redemption entry: reward id, name and image, points, action type with its text, and a date
 * kept as a string.
 */
package com.zalnerix.common.entities.api.reward.rewardsSettings

import com.zalnerix.common.entities.api.ImageTg

data class Redeem(
    val actionType: Int,
    val actionTypeText: String,
    val date: String,
    val description: String,
    val idRedeem: String,
    val idReward: String,
    val points: Int,
    val reward: String,
    val imageReward: ImageTg,
)
