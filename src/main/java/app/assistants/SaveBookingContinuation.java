/*
 * Continuation for TimetableBookingViewModel.publishSchedules. On resume, it records the incoming
 * result, sets the sign bit of label and calls publishSchedules again with itself, passing null as
 * the second argument.
 */
package app.assistants;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveBookingContinuation extends ContinuationImpl {
    public kotlinx.coroutines.flow.MutableStateFlow pendingState;
    public Object result;
    public int label;
    public TimetableBookingViewModel savedViewModel;
    public final TimetableBookingViewModel viewModel;

    public SaveBookingContinuation(TimetableBookingViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing with Integer.MIN_VALUE sets only the top bit and leaves the lower bits of label
        // as they were; for label 1, the value becomes 0x80000001.
        this.label |= -2147483648;
        return TimetableBookingViewModel.publishSchedules(this.viewModel, null, this);
    }
}
