/*
 * Describes one profile-tab section: whether it is enabled, its position, its kind, and optional
 * texts.
 */
package com.zalnerix.common.entities.uimodel.customapp

data class ProfileTabSection(
    val isActive: Boolean,
    val order: Int,
    val type: ProfileTabCustomizationType,
    val name: String? = null,
    val description: String? = null
)
