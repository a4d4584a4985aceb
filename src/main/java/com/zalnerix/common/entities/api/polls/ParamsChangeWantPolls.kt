package com.zalnerix.common.entities.api.polls

/**
 * Body of the call that turns the member's polls on or off.
 */
data class ParamsChangeWantPolls(
    val wantPolls: Boolean
)
