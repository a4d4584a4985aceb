/*
 * Describes one center tab section: identity, visibility, position, card style, section kind, plus
 * optional title, images and link.
 */
package com.zalnerix.common.entities.uimodel.customapp

import com.zalnerix.common.entities.api.customapp.Image

data class CenterTabSection(
    val sectionId: String,
    val isActive: Boolean,
    val order: Int,
    val cardType: CenterSelectionCardType,
    val sectionType: CenterTabCustomizationType,
    val cardTitle: String? = null,
    val image: Image? = null,
    val imageSecundary: Image? = null,
    val targetUrl: String? = null
)
