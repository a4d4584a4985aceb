/*
 * Publishes a fresh session UI state and then starts loading the session again. invokeSuspend
 * writes a newly built SessionUiState to the view model's mutable state. It then launches
 * LoadSessionContinuation in the view model's own scope. The launch does not wait: this coroutine
 * returns Unit while the load runs on its own.
 */
package app.workout.ui4;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

final class ResetSessionStateContinuation extends SuspendLambda implements Function2 {
    final /* synthetic */ SessionViewModel viewModel;

    ResetSessionStateContinuation(SessionViewModel sessionViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = sessionViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetSessionStateContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetSessionStateContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        u5.h_2.Z0(obj);
        // A new SessionUiState is built from these literal arguments, and nothing from the
        // previous state is carried over. The state is written before the launch, so any value the
        // load publishes later replaces this one rather than being overwritten by it.
        this.viewModel.mutableUiState.setValue(new SessionUiState(true, null, null, null, null, false, 62));
        // The load runs in viewModelScope, so it is cancelled when the view model is cleared.
        // EmptyCoroutineContext adds nothing to that scope's context.
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadSessionContinuation(this.viewModel, null, null, null));
        return Unit.INSTANCE;
    }
}
