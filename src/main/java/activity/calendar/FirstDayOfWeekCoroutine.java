/*
 * Finds where a month's calendar grid starts. From a timestamp it takes the first day of that
 * month and steps back to the first day of the week, recording the month in the state holder on
 * the way.
 */
package activity.calendar;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

public final class FirstDayOfWeekCoroutine extends kh.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final long dateInMilliseconds;
    public final CalendarStateHolder stateHolder;

    public FirstDayOfWeekCoroutine(long dateInMilliseconds, CalendarStateHolder calendarStateHolder, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.dateInMilliseconds = dateInMilliseconds;
        this.stateHolder = calendarStateHolder;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new FirstDayOfWeekCoroutine(this.dateInMilliseconds, this.stateHolder, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FirstDayOfWeekCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        u5.h_2.Z0(result);
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(this.dateInMilliseconds);
        // Side effect on the shared holder: its month becomes the zero-based month of the given
        // date. It is read before stepping back, which can cross into the previous month.
        this.stateHolder.month = instance.get(2);
        instance.set(5, 1);
        // Step back to the start of the week: Monday where centimetres are used, Sunday otherwise
        if (Intrinsics.areEqual(this.stateHolder.settingsRepository.getRegionalConfiguration().getCentimetersText(), "cm")) {
            // Field 7 is DAY_OF_WEEK, where 2 is Monday and 1 is Sunday. If the first of the month
            // is a Wednesday, the Monday loop steps back 2 days; at most 6 steps are ever taken.
            while (instance.get(7) != 2) {
                instance.add(5, -1);
            }
        } else {
            while (instance.get(7) != 1) {
                instance.add(5, -1);
            }
        }
        return instance;
    }
}
