package com.zalnerix.common.entities.api.diet

/**
 * Body of DietApi.changeIntake: the intake of the day's menu to swap for another.
 */
data class ChangeIntake(
    val idIntake: Int
)
