package com.zalnerix.common.entities.api.reward

/** "rewardSetting" of the settings call. */
data class RewardsAppSetting(
    val isActiveTutorial: Boolean = false,
    val isTutorialDone: Boolean = false
)
