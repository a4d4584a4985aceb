/*
 * Starts the down-count phase before a timer runs. It settles the resume value, stops any running
 * Timer, resets elapsed time and display, and schedules a DelayedAction with mode 3 every second.
 * That task receives the view model and a running flag that starts true and is created fresh for
 * each start.
 */
package app.workout.ui4;

import app.common.time.TimeHms;
import kotlin.concurrent.TimersKt;
import app.shop.filter.DelayedAction;
import app.workout.timer.IntervalType;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.Timer;
import java.util.concurrent.atomic.AtomicBoolean;

public final class StartTimerContinuation extends SuspendLambda implements Function2 {
    public final TimerViewModel this$0;

    public StartTimerContinuation(TimerViewModel timerViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = timerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartTimerContinuation(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        StartTimerContinuation startTimerContinuation = (StartTimerContinuation) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        startTimerContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AtomicBoolean running = new AtomicBoolean(true);
        TimerViewModel timerViewmodel = this.this$0;
        // Resuming keeps resumeValue and clears the flag, while a fresh start copies pausedValue
        // into resumeValue.
        if (timerViewmodel.isResuming) {
            timerViewmodel.isResuming = false;
        } else {
            timerViewmodel.resumeValue = timerViewmodel.pausedValue;
        }

        Timer timer = timerViewmodel.timer;
        if (timer != null) {
            timer.cancel();
        }

        // elapsedSeconds is zeroed on every start, whether resumed or not.
        timerViewmodel.elapsedSeconds = 0;
        timerViewmodel.timeHms = new TimeHms(0, 0, 7, 0);
        timerViewmodel.intervalType = IntervalType.DOWNCOUNT;
        timerViewmodel.startValue = timerViewmodel.clockType.value;
        Timer newTimer = TimersKt.timer(null, false);
        // The first tick runs immediately, then every 1000 ms. The new Timer is stored so the next
        // start can cancel it.
        newTimer.scheduleAtFixedRate(new DelayedAction(timerViewmodel, 3, running), 0L, 1000L);
        timerViewmodel.timer = newTimer;
        return Unit.INSTANCE;
    }
}
