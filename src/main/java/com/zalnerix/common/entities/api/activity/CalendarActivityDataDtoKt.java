/*
 * Groups a calendar activity response into lists of CalendarLogs, keyed by day or by month. Each
 * function makes two passes. The first sorts the raw events into buckets in a LinkedHashMap, using
 * a text key built from each event's completedDate. The second turns each bucket's items into logs
 * through CalendarActivityItemDtoKt.toCalendarLogs. Keys come out in the order their first event
 * appears in getEvents(), not sorted by date.
 */
package com.zalnerix.common.entities.api.activity;

import kotlin.jvm.internal.Intrinsics;

import android.icu.util.Calendar;

import app.ui3.DateUtils;

import com.zalnerix.common.entities.uimodel.activity.CalendarLogs;

import numbers.CurveUtilsKt;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import kotlin.text.StringsKt;

public final class CalendarActivityDataDtoKt {
    public static final Map<String, List<CalendarLogs>> toCalendarLogsAssociateDate(CalendarActivityDataDto calendarActivityDataDto) {
        Intrinsics.checkNotNullParameter(calendarActivityDataDto, "<this>");
        // Group the events by their completion day
        Map<String, List<CalendarActivityItemDto>> associateBy = new LinkedHashMap<>();
        for (CalendarActivityItemDto item : calendarActivityDataDto.getEvents()) {
            String completedDate = item.getCompletedDate();
            TimeZone defaultZone = TimeZone.getDefault();
            Intrinsics.checkNotNullExpressionValue(defaultZone, "getDefault(...)");
            // The key is whatever DateUtils.formatDate returns for the yyyy-MM-dd pattern in the
            // device default zone, so events whose completedDate yields the same text share one
            // bucket.
            String key = DateUtils.INSTANCE.formatDate(completedDate, "yyyy-MM-dd", defaultZone);
            List<CalendarActivityItemDto> group = associateBy.get(key);
            // The first event with a key creates its list, and later events with that key append
            // to it, keeping their order from getEvents().
            if (group == null) {
                group = new ArrayList<>();
                associateBy.put(key, group);
            }
            group.add(item);
        }
        int capacity = CurveUtilsKt.mapCapacity(associateBy.size());
        Map<String, List<CalendarLogs>> linkedHashMap = new LinkedHashMap<>(capacity);
        for (Map.Entry<String, List<CalendarActivityItemDto>> entry : associateBy.entrySet()) {
            List<CalendarLogs> logs = new ArrayList<>();
            for (CalendarActivityItemDto item : entry.getValue()) {
                CalendarLogs calendarLogs = CalendarActivityItemDtoKt.toCalendarLogs(item);
                // Items that toCalendarLogs does not map are dropped, but the key is still put, so
                // a day whose events are all unmapped yields an empty list rather than no entry.
                if (calendarLogs != null) {
                    logs.add(calendarLogs);
                }
            }
            linkedHashMap.put(entry.getKey(), logs);
        }
        return linkedHashMap;
    }

    public static final Map<String, List<CalendarLogs>> toCalendarLogsAssociateMonth(CalendarActivityDataDto calendarActivityDataDto, TimeZone timeZone) throws ParseException {
        Intrinsics.checkNotNullParameter(calendarActivityDataDto, "<this>");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        // Group the events by "<Month> <year>" of their completion date
        Map<String, List<CalendarActivityItemDto>> associateByMonth = new LinkedHashMap<>();
        for (CalendarActivityItemDto item : calendarActivityDataDto.getEvents()) {
            Calendar calendar = Calendar.getInstance();
            String completedDate = item.getCompletedDate();
            TimeZone defaultZone = TimeZone.getDefault();
            Intrinsics.checkNotNullExpressionValue(defaultZone, "getDefault(...)");
            Intrinsics.checkNotNullParameter(completedDate, "<this>");
            // The 'Z' in the pattern is a quoted literal, so the text must contain it but it sets
            // no offset, and the time is read in the zone set on the next line. A completedDate
            // that does not match makes parse throw ParseException, which aborts the whole
            // grouping.
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
            format.setTimeZone(defaultZone);
            Date date = format.parse(completedDate);
            Intrinsics.checkNotNull(date);
            calendar.setTime(date);
            Locale locale = Locale.getDefault();
            // Calendar.MONTH is zero-based, as is the array from getMonths(). For example, a
            // third-month event gives index 2 and, in an English locale, a key of "March" plus the
            // year. capitalize upper-cases only a lower-case first letter.
            String month = DateFormatSymbols.getInstance().getMonths()[calendar.get(Calendar.MONTH)];
            Intrinsics.checkNotNullExpressionValue(month, "get(...)");
            String key = String.format(locale, "%s %d", StringsKt.capitalize(month), calendar.get(Calendar.YEAR));
            List<CalendarActivityItemDto> group = associateByMonth.get(key);
            if (group == null) {
                group = new ArrayList<>();
                associateByMonth.put(key, group);
            }
            group.add(item);
        }
        int capacity = CurveUtilsKt.mapCapacity(associateByMonth.size());
        Map<String, List<CalendarLogs>> linkedHashMap = new LinkedHashMap<>(capacity);
        for (Map.Entry<String, List<CalendarActivityItemDto>> entry : associateByMonth.entrySet()) {
            List<CalendarLogs> logs = new ArrayList<>();
            for (CalendarActivityItemDto item : entry.getValue()) {
                CalendarLogs calendarLogs = CalendarActivityItemDtoKt.toCalendarLogs(item);
                // As in the day grouping, an unmapped item is skipped, but its month key stays
                // with a possibly empty list.
                if (calendarLogs != null) {
                    logs.add(calendarLogs);
                }
            }
            linkedHashMap.put(entry.getKey(), logs);
        }
        return linkedHashMap;
    }
}
