/*
 * Starts the execution phase of the timer. It picks the starting seconds, stops any running Timer,
 * resets the display state and schedules CountdownTask with index 1 every second. All state lives
 * in the shared TimerViewModel fields, which that task then counts down.
 */
package app.workout.ui4;

import app.common.time.TimeHms;
import kotlin.concurrent.TimersKt;
import app.workout.timer.IntervalType;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.Timer;

public final class StartExecuteContinuation extends SuspendLambda implements Function2 {
    public final TimerViewModel this$0;

    public StartExecuteContinuation(TimerViewModel timerViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = timerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartExecuteContinuation(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        StartExecuteContinuation startExecuteContinuation = (StartExecuteContinuation) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        startExecuteContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        TimerViewModel timerViewModel = this.this$0;
        // A resume keeps remainingSeconds where it stopped and clears the flag for next time; a
        // fresh start refills it from totalSeconds.
        if (timerViewModel.isResuming) {
            timerViewModel.isResuming = false;
        } else {
            timerViewModel.remainingSeconds = timerViewModel.totalSeconds;
        }

        Timer timer = timerViewModel.timer;
        if (timer != null) {
            // Cancelling the old Timer first keeps a single task ticking, so two tasks never
            // decrement the same fields at once.
            timer.cancel();
        }

        timerViewModel.timeHms = new TimeHms(0, 0, 7, 0);
        timerViewModel.intervalType = IntervalType.EXECUTE;
        timerViewModel.startValue = timerViewModel.clockType.value;
        Timer newTimer = TimersKt.timer(null, false);
        // A zero delay makes the first tick run at once, showing the full value. Ticks then repeat
        // every 1000 ms at a fixed rate on a new non-daemon Timer.
        newTimer.scheduleAtFixedRate(new CountdownTask(timerViewModel, 1), 0L, 1000L);
        timerViewModel.timer = newTimer;
        return Unit.INSTANCE;
    }
}
