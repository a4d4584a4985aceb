package com.zalnerix.common.entities.api.customapp

/**
 * One element of a custom-app home section: type is a [HomeCustomizationElementType] id, action a
 * HomeActions id; the texts each element type reads.
 */
data class SectionElement(
    val id: String,
    val type: Int,
    val order: Int = 0,
    val text: String? = null,
    val action: Int? = null,
    val cardTitle: String? = null,
    val cardSubtitle: String? = null,
    val url: String? = null,
    val background: String? = null,
    val title: String? = null,
    val color: String? = null
)
