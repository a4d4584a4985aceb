/*
 * Resumption frame for MyTrainingViewModel.validateQrMachine, holding the resumed result, the
 * label and two object slots, L$0 and L$1.
 */
package app.workout.ui4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadWorkoutsContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object result;
    public int label;
    public MyTrainingViewModel viewModel;

    public final MyTrainingViewModel viewModel2;

    public LoadWorkoutsContinuation(MyTrainingViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel2 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the state machine as being resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters validateQrMachine on the view model given at construction, passing null and
        // this frame with its result and label.
        return MyTrainingViewModel.validateQrMachine(this.viewModel2, null, this);
    }
}
