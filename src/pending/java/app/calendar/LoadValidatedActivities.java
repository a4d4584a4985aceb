/*
 * Coroutine body that returns the view model's validated activities completed on one day, as
 * CalendarLogs typed PROGRAM_ACTIVITY. It reads workoutsInCalendar when it runs, not when it is
 * built. The day filter and the mapping are left to CalendarViewModel.mapToCalendarLogs.
 */
package app.calendar;

import com.zalnerix.common.entities.api.activity.CalendarActivityType;
import com.zalnerix.common.entities.api.workout.calendar.ValidatedEventsInCalendar;
import com.zalnerix.common.entities.api.workout.calendar.WorkoutsInCalendar;

import continuations.ContinuationHandle;
import coroutines.SuspendBlock;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import scopes.TaskScope;
import suspension.SuspendState;
import units.UnitValue;

import java.util.List;

public final class LoadValidatedActivities extends SuspendBlock implements Function2<Object, Object, Object> {
    public final String $dateKey;
    public final CalendarViewModel this$0;

    public LoadValidatedActivities(CalendarViewModel calendarViewModel, String str, ContinuationHandle continuation) {
        super(2, continuation);
        this.this$0 = calendarViewModel;
        this.$dateKey = str;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        // Each run gets a fresh instance carrying the same view model and day key.
        return new LoadValidatedActivities(this.this$0, this.$dateKey, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LoadValidatedActivities) create((TaskScope) obj, (ContinuationHandle) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState coroutineSingletons = SuspendState.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any events are read.
        ResultKt.throwOnFailure(obj);
        List<ValidatedEventsInCalendar> validatedActivities;
        WorkoutsInCalendar workoutsInCalendar = this.this$0.workoutsInCalendar;
        // A missing calendar or a null activity list is passed on as null, which mapToCalendarLogs
        // turns into an empty list; both branches use the same type.
        if (workoutsInCalendar == null || (validatedActivities = workoutsInCalendar.getValidatedActivities()) == null) {
            return CalendarViewModel.mapToCalendarLogs(this.this$0, null, this.$dateKey, CalendarActivityType.PROGRAM_ACTIVITY);
        }
        // Only events whose completion day in the settings zone equals $dateKey exactly come back.
        return CalendarViewModel.mapToCalendarLogs(this.this$0, validatedActivities, this.$dateKey, CalendarActivityType.PROGRAM_ACTIVITY);
    }
}
