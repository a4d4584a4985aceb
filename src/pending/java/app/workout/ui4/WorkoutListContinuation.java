/*
 * Continuation that stores the resumed value, sets the top bit of resumeState and re-enters
 * FilterState.fetchWorkouts with itself.
 */
package app.workout.ui4;

import continuations.ContinuationHandle;

import coroutines.ContinuationBase;

public final class WorkoutListContinuation extends ContinuationBase {
    public String tag;
    public Object result;
    public int resumeState;
    public FilterState owner;

    public final FilterState viewModel;

    public WorkoutListContinuation(FilterState viewModel, ContinuationHandle continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing with Integer.MIN_VALUE sets only the sign bit, so a resumeState of 1 becomes
        // 0x80000001 with its low bits kept.
        this.resumeState |= Integer.MIN_VALUE;
        return FilterState.fetchWorkouts(this.viewModel, null, this);
    }
}
