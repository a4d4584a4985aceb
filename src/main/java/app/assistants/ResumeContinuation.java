/*
 * Continuation for TimetableBookingViewModel.loadBookingTypes. On resume, it records the incoming
 * result, sets the sign bit of label and re-enters that method with itself as the continuation.
 */
package app.assistants;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public TimetableBookingViewModel savedViewModel;
    public Object result;
    public int label;
    public final TimetableBookingViewModel viewModel;

    public ResumeContinuation(TimetableBookingViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= -2147483648;
        return TimetableBookingViewModel.loadBookingTypes(this.viewModel, this);
    }
}
