/*
 * Carries one calendar event's title, date, start and end hour and minute, place text, description
 * and time zone, all mutable.
 */
package com.zalnerix.common.entities.uimodel.timetablebooking

import java.util.TimeZone

data class SendCalendarData(
    var title: String,
    var year: Int,
    var month: Int,
    var day: Int,
    var hourInit: Int,
    var minuteInit: Int,
    var hourEnd: Int,
    var minuteEnd: Int,
    var center: String,
    var description: String,
    var timeZone: TimeZone
)
