/*
 * Maps the server's centre customisation to the centre tab's UI model, keeping only sections whose
 * isActive is true and whose type is present, sorted by order with a missing order counted as 0.
 */
package com.zalnerix.common.entities.api.customapp

import com.zalnerix.common.entities.uimodel.customapp.CenterSelectionCardType
import com.zalnerix.common.entities.uimodel.customapp.CenterTabCustomization
import com.zalnerix.common.entities.uimodel.customapp.CenterTabCustomizationType
import com.zalnerix.common.entities.uimodel.customapp.CenterTabSection

/** The centre tab as the screen shows it: its name, logo and slogan, and its active sections in order. */
fun CenterCustomization.toCenterTabCustomization(): CenterTabCustomization =
    CenterTabCustomization(
        name = name,
        logo = logo,
        slogan = slogan,
        sections = sections.filter { it.isActive == true && it.type != null }.sortedBy { it.order ?: 0 }.map {
            // The filter above ensures type is non-null for the !! and that isActive is true. Each
            // section becomes a MAIN card, and a missing id becomes an empty string.
            CenterTabSection(
                sectionId = it.id ?: "",
                isActive = true,
                order = it.order ?: 0,
                cardType = CenterSelectionCardType.MAIN,
                sectionType = CenterTabCustomizationType.getType(it.type!!),
                cardTitle = it.name,
            )
        },
    )
