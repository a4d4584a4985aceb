/*
 * Holds home tab texts and sections; quickAccessMenu defaults to -1.
 */
package com.zalnerix.common.entities.uimodel.customapp

data class HomeTabCustomization(
    val name: String? = null,
    val slogan: String? = null,
    val quickAccessMenu: Int = -1,
    val sections: List<HomeTabSection> = emptyList()
)
