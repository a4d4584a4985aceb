/*
 * Immutable record for one redeemable reward entry; the data class supplies equals, hashCode, copy
 * and toString, with no other logic.
 */
package com.zalnerix.common.entities.api.reward.redeemAvailable

import com.zalnerix.common.entities.api.ImageTg

data class RedeemAvailableItem(
    val amoutOfUnits: Int,
    val description: String,
    val id: String,
    val imageReward: ImageTg,
    val isVisible: Boolean,
    val mustHiddenWhenZeroUnit: Boolean,
    val name: String,
    val pointsRequired: Int,
    val typeReceiver: Int
)
