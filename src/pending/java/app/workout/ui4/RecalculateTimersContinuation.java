/*
 * Installs a new intervals state on the timer view model, then derives four whole-second values
 * from its rest and work times. Finally it asks the view model to refresh its state. create and
 * invoke follow the usual pattern of building a fresh instance and running it at once; the body
 * never suspends.
 */
package app.workout.ui4;

import app.common.time.TimeHms;
import app.workout.intervals.IntervalsState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

final class RecalculateTimersContinuation extends SuspendLambda implements Function2 {

    final /* synthetic */ IntervalsState $state;
    final /* synthetic */ TimerViewModel viewModel;

    RecalculateTimersContinuation(TimerViewModel viewModel, IntervalsState intervalsState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.$state = intervalsState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RecalculateTimersContinuation(this.viewModel, this.$state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RecalculateTimersContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        u5.h_2.Z0(obj);
        // The state must be assigned first, because every read below goes through
        // viewModel.intervalsState rather than $state.
        this.viewModel.intervalsState = this.$state;
        // The cast throws ClassCastException if restTime is some other TimeValue kind.
        TimeHms time = (TimeHms) this.viewModel.intervalsState.restTime;
        // Converts to total seconds. For example, 0 h 1 min 30 s gives 60 + 0 + 30 = 90. The text
        // field and the clock field get the same number.
        this.viewModel.restTimeText = time.minutes * 60 + time.hours * 3600 + time.seconds;
        TimeHms time2 = (TimeHms) this.viewModel.intervalsState.restTime;
        this.viewModel.restTimeClock = time2.minutes * 60 + time2.hours * 3600 + time2.seconds;
        TimeHms time3 = (TimeHms) this.viewModel.intervalsState.workTime;
        // workTime is converted the same way, so 1 h 0 min 5 s gives 3605.
        this.viewModel.workTimeText = time3.minutes * 60 + time3.hours * 3600 + time3.seconds;
        TimeHms time4 = (TimeHms) this.viewModel.intervalsState.workTime;
        this.viewModel.workTimeClock = time4.minutes * 60 + time4.hours * 3600 + time4.seconds;
        // Runs last so the refresh sees all four recomputed fields at once.
        this.viewModel.updateState();
        return Unit.INSTANCE;
    }
}
