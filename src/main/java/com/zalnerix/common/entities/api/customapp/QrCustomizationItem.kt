/*
 * Describes one QR customization item; every field is nullable, text fields default to empty and
 * both flags to true.
 */
package com.zalnerix.common.entities.api.customapp

data class QrCustomizationItem(
    val id: String? = null,
    val type: Int? = null,
    val name: String? = "",
    val title: String? = "",
    val description: String? = "",
    val order: Int? = null,
    val isActive: Boolean? = true,
    val isVisible: Boolean? = true,
)
