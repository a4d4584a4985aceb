/*
 * Holds a center tab's texts and sections, defaulting to null or empty.
 */
package com.zalnerix.common.entities.uimodel.customapp

data class CenterTabCustomization(
    val name: String? = null,
    val logo: String? = null,
    val slogan: String? = null,
    val sections: List<CenterTabSection> = emptyList()
)
