/*
 * Resumption frame for WorkoutViewModel.validateQrMachine that stores the resumed value and label,
 * then calls back into that method with itself as the continuation.
 */
package app.workout.ui4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadProgramsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final WorkoutViewModel viewModel;
    public WorkoutViewModel viewModel2;

    public LoadProgramsContinuation(WorkoutViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the state machine as being resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters validateQrMachine with null and this frame, which carries the stored result
        // and label.
        return WorkoutViewModel.validateQrMachine(this.viewModel, null, this);
    }
}
