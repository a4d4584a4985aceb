/*
 * Bundles nine non-null boolean flags with no defaults, so every construction must supply each one
 * explicitly, and data-class equality compares all nine.
 */
package com.zalnerix.common.entities.api.customapp

data class CustomMemberPermission(
    val canCreateDiet: Boolean,
    val canEditAssignedTrainingPlan: Boolean,
    val canScaleManual: Boolean,
    val canSelfAssignTrainingPlan: Boolean,
    val canCreateTrainingPlan: Boolean,
    val canValidatedEventsInProgramRandomly: Boolean,
    val isActiveQrReader: Boolean,
    val isActiveVerificationEmailOnSignup: Boolean,
    val isRequiredMember2FA: Boolean,
)
