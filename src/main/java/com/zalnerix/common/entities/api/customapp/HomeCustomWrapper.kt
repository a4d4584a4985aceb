package com.zalnerix.common.entities.api.customapp

import com.zalnerix.common.entities.uimodel.customapp.HomeActions
import com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuItem
import com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuSection
import com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuType
import com.zalnerix.common.entities.uimodel.customapp.HomeSectionElements
import com.zalnerix.common.entities.uimodel.customapp.HomeTabCustomization
import com.zalnerix.common.entities.uimodel.customapp.HomeTabCustomizationType
import com.zalnerix.common.entities.uimodel.customapp.HomeTabSection
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomization
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomizationType
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabSection

/** The custom app's home ("start") as the home tab shows it: its sections and their elements by order. */
fun HomeCustomization.toHomeTabCustomization() = HomeTabCustomization(
    name = name,
    slogan = slogan,
    quickAccessMenu = quickAccessMenu,
    sections = sections.mapNotNull { it.toHomeTabSection() }.sortedBy { it.order }
)

/** A section whose type is no home section type is left out. */
fun Section.toHomeTabSection(): HomeTabSection? {
    val sectionType = HomeTabCustomizationType.entries.find { it.id == type } ?: return null
    return HomeTabSection(
        type = sectionType,
        order = order ?: 0,
        isActive = isActive ?: true,
        name = name,
        elements = elements.orEmpty().map { it.toHomeSectionElement() }.sortedBy { it.order }
    )
}

fun SectionElement.toHomeSectionElement(): HomeSectionElements {
    val homeAction = action?.let { HomeActions.getType(it) }
    return when (HomeCustomizationElementType.getType(type)) {
        HomeCustomizationElementType.Button -> HomeSectionElements.HomeButton(id, order, text.orEmpty(), homeAction)
        HomeCustomizationElementType.Thumbnail ->
            HomeSectionElements.HomeThumbnail(id, order, cardTitle.orEmpty(), cardSubtitle.orEmpty(), url.orEmpty(), homeAction)
        HomeCustomizationElementType.SubSection -> HomeSectionElements.HomeSubSection(id, order, background.orEmpty(), homeAction)
        HomeCustomizationElementType.DataSection ->
            HomeSectionElements.HomeDataSection(id, order, title.orEmpty(), color, url.orEmpty(), homeAction)
        null -> HomeSectionElements.HomeUnknown(id, order)
    }
}

/** The custom app's menu entries ("tabs"): menu 1 the primary menu, 2 the secondary one; type the section. */
fun NavMenuSections.toNavCustomMenu(): List<NavCustomMenuItem> = map {
    NavCustomMenuItem(it.name.orEmpty(), it.order, NavCustomMenuType.getType(it.menu), NavCustomMenuSection.getType(it.type), it.isActive, it.isVisible)
}

/** The custom app's profile as the profile tab shows it: its sections (health tests ...) by order; unknown types left out. */
fun ProfileCustomization.toProfileTabCustomization() = ProfileTabCustomization(
    name = name,
    highlightText = highlightText,
    isActiveScaleWeightButton = isActiveScaleWeighinButton,
    scaleWeighinButtonText = scaleWeighinButtonText,
    isActiveManualWeighinButton = isActiveManualWeighinButton,
    manualWeighinButtonText = manualWeighinButtonText,
    sections = sections.mapNotNull { section ->
        ProfileTabCustomizationType.entries.find { it.id == section.type }?.let {
            ProfileTabSection(section.isActive ?: true, section.order ?: 0, it, section.name)
        }
    }.sortedBy { it.order }
)
