package com.zalnerix.common.entities.api.customapp

/** One section of a custom-app screen (centre, home, profile). */
data class Section(
    val id: String? = null,
    val type: Int? = null,
    val name: String? = null,
    val order: Int? = null,
    val isActive: Boolean? = true,
    val isVisible: Boolean? = true,
    val elements: List<SectionElement>? = null
)
