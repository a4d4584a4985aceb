/*
 * Screen state for available redeems: points as Int, starting at zero, with an empty product list.
 */
package com.zalnerix.common.entities.uimodel.rewards.redeem

data class GetRedeemAvailableLabelState(
    val loading: Boolean = false,
    val currentPoints: Int = 0,
    val listRedeemAvailable: List<RewardRedeemProduct> = listOf()
)
