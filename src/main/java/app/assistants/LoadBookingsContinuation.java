/*
 * Continuation for TimetableBookingViewModel.loadFavoriteActivities. When resumed, it stores the
 * incoming result, sets the sign bit of label and calls that method again, passing itself as the
 * continuation.
 */
package app.assistants;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadBookingsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TimetableBookingViewModel viewModel;

    public LoadBookingsContinuation(TimetableBookingViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= -2147483648;
        return TimetableBookingViewModel.loadFavoriteActivities(this.viewModel, this);
    }
}
