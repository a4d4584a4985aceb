/*
 * Runs one tick per second for the timer view model, with index choosing the mode: 0 counts up, 1
 * counts the execution phase down, and any other value counts rest down. Each tick writes display
 * time and progress into shared TimerViewModel fields and calls updateDisplay. A countdown that
 * passes zero either starts the next set or round, or finishes the timer.
 */
package app.workout.ui4;

import app.workout.ui2.ClockWidgetType;
import app.workout.ui5.WorkoutScreenUtils;

import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicInteger;

public final class CountdownTask extends TimerTask {
    public final int index;
    public final TimerViewModel timerViewModel;

    public CountdownTask(TimerViewModel timerViewModel, int index) {
        this.index = index;
        this.timerViewModel = timerViewModel;
    }

    @Override
    public final void run() {
        if (this.index != 0) {
            if (this.index != 1) {
                // Rest countdown.
                int remaining = this.timerViewModel.remainingRest;
                // Every value from remainingRest down to 0 is shown before moving on. A 30-second
                // rest therefore takes 31 ticks, and progress, as float division by totalRest,
                // falls from 1 to 0.
                if (remaining >= 0) {
                    TimerViewModel timerViewModel = this.timerViewModel;
                    timerViewModel.elapsedSeconds = remaining;
                    timerViewModel.displayTime = WorkoutScreenUtils.createInsetsFromDimen(remaining);
                    timerViewModel.progress = (float) timerViewModel.remainingRest / timerViewModel.totalRest;
                    timerViewModel.updateDisplay();
                    timerViewModel.remainingRest--;
                    return;
                } else {
                    // Rest leads to another round only while counter is below
                    // config.maxRepetitions and the clock is not a TIMER. The counter itself is
                    // raised only after execution phases.
                    if (this.timerViewModel.counter.get() < this.timerViewModel.config.maxRepetitions && this.timerViewModel.clockType != ClockWidgetType.TIMER) {
                        TimerViewModel.startNextRound(this.timerViewModel);
                    } else {
                        this.timerViewModel.finishTimer();
                    }

                    return;
                }
            } else {
                // Execution countdown.
                int remaining = this.timerViewModel.remainingSeconds;
                if (remaining >= 0) {
                    TimerViewModel timerViewModel3 = this.timerViewModel;
                    timerViewModel3.displayTime = WorkoutScreenUtils.createInsetsFromDimen(remaining);
                    timerViewModel3.progress = (float) timerViewModel3.remainingSeconds / timerViewModel3.totalSeconds;
                    timerViewModel3.updateDisplay();
                    timerViewModel3.remainingSeconds--;
                    return;
                } else {
                    AtomicInteger atomicInteger = this.timerViewModel.counter;
                    // After an execution phase the counter is raised before startNextSet runs, so
                    // it counts finished execution phases. Once it reaches maxRepetitions the
                    // timer finishes instead.
                    if (atomicInteger.get() < this.timerViewModel.config.maxRepetitions) {
                        atomicInteger.set(atomicInteger.get() + 1);
                        TimerViewModel.startNextSet(this.timerViewModel);
                    } else {
                        this.timerViewModel.finishTimer();
                    }

                    return;
                }
            }
        } else {
            // Count-up.
            TimerViewModel timerViewModel4 = this.timerViewModel;
            timerViewModel4.timeHms = WorkoutScreenUtils.createInsetsFromDimen(timerViewModel4.elapsedSeconds);
            timerViewModel4.updateDisplay();
            // Elapsed seconds grow without limit, and the display shows the value from before this
            // increment.
            timerViewModel4.elapsedSeconds++;
            return;
        }
    }
}
