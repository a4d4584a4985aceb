/*
 * Pairs a numeric language id with the translated text for that language.
 */
package com.zalnerix.common.entities.api.booking.calendarbookingtype

data class ActivitiesGroupTranslate(
    val idLanguage: Int,
    val translate: String
)
