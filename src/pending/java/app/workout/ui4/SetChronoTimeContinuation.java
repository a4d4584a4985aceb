/*
 * Applies a chosen time to the timer view model's rest settings. The time is converted to whole
 * seconds and written to both rest display fields, then stored as the intervals state's restTime
 * before a state refresh. create and invoke run a fresh instance at once, and the body never
 * suspends.
 */
package app.workout.ui4;

import app.common.time.TimeHms;
import app.common.time.TimeValue;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

final class SetChronoTimeContinuation extends SuspendLambda implements Function2 {

    final /* synthetic */ TimeValue $chronoTime;
    final /* synthetic */ TimerViewModel this$0;

    SetChronoTimeContinuation(TimerViewModel timerViewModel, TimeValue chronoTime, Continuation continuation) {
        super(2, continuation);
        this.this$0 = timerViewModel;
        this.$chronoTime = chronoTime;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetChronoTimeContinuation(this.this$0, this.$chronoTime, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetChronoTimeContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        u5.h_2.Z0(obj);
        TimeValue chronoTime = this.$chronoTime;
        // The cast throws ClassCastException when the value is another TimeValue kind.
        TimeHms other = (TimeHms) chronoTime;
        int minuteOriginal = other.minutes;
        int hoursOriginal = other.hours;
        int secondsOriginal = other.seconds;
        // Despite the name, this holds total seconds. For example, 1 h 2 min 3 s gives 120 + 3600
        // + 3 = 3723.
        int sumMinutes = minuteOriginal * 60 + hoursOriginal * 3600 + secondsOriginal;
        this.this$0.restTimeText = sumMinutes;
        TimeHms other2 = other;
        int minuteOriginal2 = other2.minutes;
        int hoursOriginal2 = other2.hours;
        int secondsOriginal2 = other2.seconds;
        // The same conversion is repeated for the clock field, so restTimeText and restTimeClock
        // always end up equal here.
        int sumMinutes2 = minuteOriginal2 * 60 + hoursOriginal2 * 3600 + secondsOriginal2;
        this.this$0.restTimeClock = sumMinutes2;
        // getClass() throws NullPointerException if intervalsState is null, before restTime is
        // assigned.
        this.this$0.intervalsState.getClass();
        Intrinsics.checkNotNullParameter(chronoTime, "<set-?>");
        // The same TimeValue object is stored, so later changes to it through other references
        // show up here too.
        this.this$0.intervalsState.restTime = chronoTime;
        // Called after all three writes so the refreshed state reflects the new rest time.
        this.this$0.updateState();
        return Unit.INSTANCE;
    }
}
