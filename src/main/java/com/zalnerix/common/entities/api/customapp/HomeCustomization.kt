/*
 * Holds a required name, an optional slogan, an integer quickAccessMenu and an ordered list of
 * Section values.
 */
package com.zalnerix.common.entities.api.customapp

data class HomeCustomization(
    val name: String,
    val slogan: String?,
    val quickAccessMenu: Int,
    val sections: List<Section>
)
