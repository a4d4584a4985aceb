package com.zalnerix.common.entities.api.diet

/**
 * Body of DietApi.validateIntake: one intake of the day's menu marked as eaten (or not).
 */
data class ValidateIntake(
    val idIntake: Int,
    val isValidated: Boolean
)
