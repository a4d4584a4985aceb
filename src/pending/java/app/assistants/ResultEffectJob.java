/*
 * Coroutine body that maps a result type code onto a booking view model action. Type 1 reloads
 * data. Type 3 publishes the plain cancel effect. Types 12 and 16 clear resumed, publish a new
 * state and start CancelBookingJob. Any other type publishes the given error effect, or does
 * nothing when there is none. All state changes go through the view model's uiState.
 */
package app.assistants;

import app.booking.effects.CancelBookingEffect;
import app.common.logging.EventLogger;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ResultEffectJob extends SuspendLambda implements Function2 {
    /**
     * Only 1, 3, 12 and 16 are given their own handling below.
     */
    public final int type;
    public final BookingViewModel viewModel;
    public final EventLogger error;
    /**
     * Used only for type 1, as the argument to loadData.
     */
    public final boolean forceReload;

    public ResultEffectJob(int i, BookingViewModel bookingViewModel, boolean z, EventLogger eventLogger, Continuation continuation) {
        super(2, continuation);
        this.type = i;
        this.viewModel = bookingViewModel;
        this.forceReload = z;
        this.error = eventLogger;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.type;
        boolean z = this.forceReload;
        EventLogger eventLogger = this.error;
        return new ResultEffectJob(i, this.viewModel, z, eventLogger, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResultEffectJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        u5.h_2.Z0(obj);
        BookingViewModel bookingViewModel = this.viewModel;
        int i = this.type;
        if (i == 1) {
            // Runs loadData directly on this coroutine and publishes no state of its own here.
            bookingViewModel.loadData(this.forceReload);
        } else if (i != 3) {
            EventLogger eventLogger = this.error;
            if (i == 12 || i == 16) {
                // resumed is cleared and the state is published before CancelBookingJob is
                // launched, so the new state is already on uiState when that job starts.
                bookingViewModel.resumed = false;
                bookingViewModel.uiState.setValue(new BookingDetailsUiEvent(true, Integer.valueOf(2131952894), false, false, false, false, false, false, null, null, null, null, null, null, 16380));
                // CancelBookingJob runs as a separate coroutine in viewModelScope, so this body
                // returns without waiting for it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(bookingViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CancelBookingJob(bookingViewModel, null));
            } else if (eventLogger != null) {
                bookingViewModel.uiState.setValue(new BookingDetailsUiEvent(false, null, false, false, false, false, false, false, null, null, eventLogger, null, null, null, 15359));
            }
        } else {
            // Type 3 ignores error and forceReload.
            bookingViewModel.uiState.setValue(new BookingDetailsUiEvent(false, null, false, false, false, false, false, false, null, null, CancelBookingEffect.INSTANCE, null, null, null, 15359));
        }
        return Unit.INSTANCE;
    }
}
