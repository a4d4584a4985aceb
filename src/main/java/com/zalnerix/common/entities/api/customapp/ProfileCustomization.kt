/*
 * Holds one profile's customization: highlight text, two weigh-in buttons with a label and an
 * on/off flag each, and its sections.
 */
package com.zalnerix.common.entities.api.customapp

data class ProfileCustomization(
    val highlightText: String,
    val id: String,
    val idAppCustomization: String,
    val isActiveManualWeighinButton: Boolean,
    val isActiveScaleWeighinButton: Boolean,
    val manualWeighinButtonText: String,
    val name: String,
    val scaleWeighinButtonText: String,
    val sections: List<Section>,
)
