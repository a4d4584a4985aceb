/*
 * Two-argument suspend lambda that, when run, takes the calendar's current time in milliseconds
 * and launches a CalendarRangeLambda with it in the CalendarStateHolder's view-model scope. It
 * finishes at once with Unit and does not wait for the launched job. The calendar is read when the
 * body runs, not when the lambda is built.
 */
package app.time;

import activity.calendar.CalendarRangeLambda;
import activity.calendar.CalendarStateHolder;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class TimeStampUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CalendarStateHolder store;
    public final Calendar calendar;

    public TimeStampUpdater(CalendarStateHolder calendarStateHolder, Calendar calendar, Continuation continuation) {
        // Arity 2 matches Function2: a receiver object plus the continuation.
        super(2, continuation);
        this.store = calendarStateHolder;
        this.calendar = calendar;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TimeStampUpdater(this.store, this.calendar, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is dropped, and the body runs with Unit as its starting result.
        return ((TimeStampUpdater) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine resumed with a failure, that exception is rethrown before any work is
        // done.
        ResultKt.throwOnFailure(obj);
        // The millisecond value is captured before the launch, so the launched work sees the time
        // as it was here even if the calendar changes afterwards.
        long timeInMillis = this.calendar.getTimeInMillis();
        CalendarStateHolder store = this.store;
        // Launches the follow-up work in the store's scope with the selected time
        BuildersKt.launch(ViewModelKt.getViewModelScope(store), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new CalendarRangeLambda(store, timeInMillis).invoke((Continuation) continuation));
        // Returns without suspending; the launched job runs on its own in the view-model scope.
        return Unit.INSTANCE;
    }
}
