/*
 * Pairs calendar activity events with a list of date strings that carry information.
 */
package com.zalnerix.common.entities.api.activity

data class CalendarActivityDataDto(
    val events: List<CalendarActivityItemDto>,
    val datesWithInformation: List<String>
)
