package com.zalnerix.common.entities.api.reward

/** "rewardSetting" of the settings call. */
data class RewardsAppSetting(
    val isActiveTutorial: Boolean = false,
    val isTutorialDone: Boolean = false,
    /** The member may invite friends (the home's rewards invitation button, which opens the rewards' urlAmbassador). */
    val isActiveAmbassador: Boolean = false,
    /** Answering a poll earns points of the member programme (pointsPollMemberNPS for the centre's poll, pointsPollMemberActivity for a class, pointsPollMemberServices for the attention received). */
    val isActivePollMemberProgram: Boolean = false,
    val pointsPollMemberNPS: Int = 0,
    val pointsPollMemberActivity: Int = 0,
    val pointsPollMemberServices: Int = 0,
    /** Logging a workout with percentages or the RM earns pointsWorkoutMember points of the member programme. */
    val isActiveWorkoutMemberProgram: Boolean = false,
    val pointsWorkoutMember: Int = 0
)
