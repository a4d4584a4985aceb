/*
 * Screen state for the rewards home, with points kept as text shown as "--" by default.
 */
package com.zalnerix.common.entities.uimodel.rewards.home

data class RewardsHomeState(
    val loading: Boolean = false,
    val points: String = "--",
    val urlAmbassador: String = "",
    val listRedeem: List<RedeemViewData> = listOf()
)
