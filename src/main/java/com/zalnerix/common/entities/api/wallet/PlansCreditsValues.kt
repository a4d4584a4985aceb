/*
 * Groups an integer credit count with a mutable ArrayList of PlanSubscription entries.
 */
package com.zalnerix.common.entities.api.wallet

data class PlansCreditsValues(
    val credits: Int,
    val plans: ArrayList<PlanSubscription>
)
