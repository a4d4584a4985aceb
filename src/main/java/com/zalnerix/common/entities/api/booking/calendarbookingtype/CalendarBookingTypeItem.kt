/*
 * Combines an activity group's center data with its list of per-language translations.
 */
package com.zalnerix.common.entities.api.booking.calendarbookingtype

data class CalendarBookingTypeItem(
    val activitiesGroupTranslate: List<ActivitiesGroupTranslate>,
    val activityGroupCenterBasic: ActivityGroupCenterBasic
)
