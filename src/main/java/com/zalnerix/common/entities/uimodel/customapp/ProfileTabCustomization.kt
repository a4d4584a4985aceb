/*
 * UI model of profile-tab settings: title, highlight text, two weigh-in buttons with required
 * active flags and optional labels, and its sections.
 */
package com.zalnerix.common.entities.uimodel.customapp

data class ProfileTabCustomization(
    val name: String? = null,
    val highlightText: String? = null,
    val isActiveScaleWeightButton: Boolean,
    val scaleWeighinButtonText: String? = null,
    val isActiveManualWeighinButton: Boolean,
    val manualWeighinButtonText: String? = null,
    val sections: List<ProfileTabSection> = emptyList()
)
