package com.zalnerix.common.entities.api.activity

import java.util.TimeZone

/** The month's events grouped by day ("yyyy-MM-dd"), as calendar logs. */
fun CalendarActivityDataDto.toCalendarLogsAssociateDate() = CalendarActivityDataDtoKt.toCalendarLogsAssociateDate(this)

/** The events grouped by month ("<Month> <year>"), as calendar logs. */
fun CalendarActivityDataDto.toCalendarLogsAssociateMonth(timeZone: TimeZone) =
    CalendarActivityDataDtoKt.toCalendarLogsAssociateMonth(this, timeZone)
