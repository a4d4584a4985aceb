package app.activity

import com.zalnerix.common.entities.uimodel.activity.CalendarLogs

/** Calendar logs grouped under a key (a day "yyyy-MM-dd" or a month "<Month> <year>"). */
typealias ActivityLog = Map<String, List<CalendarLogs>>
