package com.zalnerix.common.entities.api

/** What the centre enables ("centerPermission"); the property names are the JSON keys. */
data class CenterPermissionDataSettings(
    val canMemberAssignWorkout: Boolean = false,
    val canMemberCreateDiet: Boolean = false,
    val canMemberEditWorkout: Boolean = false,
    val isActiveBtScale: Boolean = false,
    val isActiveChat: Boolean = false,
    val isActiveDiet: Boolean = false,
    val isActiveFacialRecognition: Boolean = false,
    val isActiveMemberPassword: Boolean = false,
    val isActiveNotificationMenu: Boolean = false,
    val isActiveOnBoarding: Boolean = false,
    val isActiveRewardForMembers: Boolean = false,
    val isActiveScaleManual: Boolean = false,
    val isActiveServiceCredits: Boolean = false,
    val isActiveServiceProducts: Boolean = false,
    val isActiveShop: Boolean = false,
    val isActiveWorkoutIntegration: Boolean = false,
    val isVisiblePublicProfile: Boolean = false
)
