/*
 * Builds the calendar grid as weeksCount rows of daysCount timestamps in milliseconds, starting at
 * the given Calendar and stepping one day per cell.
 */
package activity.calendar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class CalendarWeeksCoroutine extends kh.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Advanced in place, so after the body runs it sits weeksCount times daysCount days later (42
     * with the holder's values) and no longer holds the start date.
     */
    public final Calendar mutableCalendar;
    public final CalendarStateHolder stateHolder;

    public CalendarWeeksCoroutine(CalendarStateHolder calendarStateHolder, Calendar calendar, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.stateHolder = calendarStateHolder;
        this.mutableCalendar = calendar;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new CalendarWeeksCoroutine(this.stateHolder, this.mutableCalendar, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CalendarWeeksCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        u5.h_2.Z0(result);
        List<List<Long>> arrayList = new ArrayList<>();
        CalendarStateHolder calendarStateHolder = this.stateHolder;
        Calendar calendar = this.mutableCalendar;
        for (int week = 0; week < calendarStateHolder.weeksCount; week++) {
            List<Long> days = new ArrayList<>();
            int day = 0;
            while (day < calendarStateHolder.daysCount) {
                // The timestamp is read before stepping, so the first cell is the start itself and
                // the last is the start plus 41 days. Each cell keeps the start's time of day.
                days.add(Long.valueOf(calendar.getTimeInMillis()));
                day++;
                // Field 5 is DAY_OF_MONTH; add carries over into the next month and year.
                calendar.add(5, 1);
            }
            arrayList.add(days);
        }
        return arrayList;
    }
}
