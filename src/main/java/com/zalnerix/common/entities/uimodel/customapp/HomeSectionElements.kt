/*
 * Models the kinds of element a home section can show as a sealed hierarchy, so a when over them
 * can cover every subclass. Each subclass passes its own order parameter up as the shared order,
 * and all but HomeUnknown carry a nullable action.
 */
package com.zalnerix.common.entities.uimodel.customapp

sealed class HomeSectionElements(
    val id: String,
    val order: Int
) {
    class HomeButton(
        id: String,
        buttonCardOrder: Int,
        val text: String,
        val action: HomeActions?,
    ) : HomeSectionElements(id, buttonCardOrder)

    class HomeThumbnail(
        id: String,
        thumbnailCardOrder: Int,
        val cardTitle: String,
        val cardSubtitle: String,
        val url: String,
        val action: HomeActions?
    ) : HomeSectionElements(id, thumbnailCardOrder)

    class HomeSubSection(
        id: String,
        subSectionOrder: Int,
        val backgroung: String,
        val action: HomeActions?
    ) : HomeSectionElements(id, subSectionOrder)

    class HomeDataSection(
        id: String,
        dataCardOrder: Int,
        val title: String,
        val color: String?,
        val url: String,
        val action: HomeActions?
    ) : HomeSectionElements(id, dataCardOrder)

    /**
     * Carries only the shared id and order, with no content or action.
     */
    class HomeUnknown(
        id: String,
        cardOrder: Int
    ) : HomeSectionElements(id, cardOrder)
}
