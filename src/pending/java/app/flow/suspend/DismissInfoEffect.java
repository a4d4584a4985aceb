/*
 * Runs once as a coroutine body: if the current HealthConnectState asks for a permission request,
 * it clears the preferences store and resets the view model's UI state to all flags false. The
 * state is read once when the body runs, and nothing in the body suspends.
 */
package app.flow.suspend;

import healthconnect.HealthConnectState;
import healthconnect.HealthConnectViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import store.ClearableStore;
import store.Store;
import uistate.ReadableState;

public final class DismissInfoEffect extends SuspendLambda implements Function2 {
    public final Store $preferencesRepository;
    public final HealthConnectViewModel $viewModel;
    public final ReadableState<HealthConnectState> $stateFlow;

    public DismissInfoEffect(Store store, HealthConnectViewModel healthConnectViewModel, ReadableState<HealthConnectState> stateHolder, Continuation continuation) {
        super(2, continuation);
        this.$preferencesRepository = store;
        this.$viewModel = healthConnectViewModel;
        this.$stateFlow = stateHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance carrying the same captured store, view model and state.
        return new DismissInfoEffect(this.$preferencesRepository, this.$viewModel, this.$stateFlow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DismissInfoEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any state is touched.
        ResultKt.throwOnFailure(obj);
        if (this.$stateFlow.getValue().onRequestPermission) {
            ((ClearableStore) this.$preferencesRepository).clear();
            this.$viewModel.uiState.setValue(new HealthConnectState(false, false, false, false, false));
        }
        return Unit.INSTANCE;
    }
}
