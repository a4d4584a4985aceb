package com.zalnerix.common.entities.api

/** The member's permissions from the settings call ("memberPermission"); the property names are the JSON keys. */
data class MemberPermissionDataSettings(
    val isTemporalPassword: Boolean = false,
    val isEnabledTOTP2FA: Boolean = false,
    val isActiveOnBoarding: Boolean = false,
    val isAnsweredOnBoarding: Boolean = false,
    val isActiveScale: Boolean = false,
    val canCreateTrainingPlan: Boolean = false,
    val canSelfAssignTrainingPlan: Boolean = false,
    val canEditAssignedTrainingPlan: Boolean = false,
    val wantPolls: Boolean = false,
    val canBook: Boolean = false
)
