/*
 * Publishes a fresh HomeUiState on _uiState whenever this body runs. It takes the current state,
 * reads the member's pending-push flag from the stored member preferences and samples
 * requestInFlight, then sets a new state that keeps the current data and notificationActive. The
 * body never suspends.
 */
package app.home3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that publishes the home state again: the member's pending-push flag and the
 * new-messages flag, keeping the navs and the active push of the current state.
 */
public final class RefreshUiStateLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final HomeViewModel viewModel;

    public RefreshUiStateLoader(HomeViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RefreshUiStateLoader(viewModel, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // create gives each run its own instance, and it runs straight through to Unit.
        return ((RefreshUiStateLoader) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the body is resumed with a failed result.
        ResultKt.throwOnFailure(result);
        // The current state is read before the new one is built so that its data and
        // notificationActive carry over unchanged.
        HomeUiState current = (HomeUiState) viewModel._uiState.getValue();
        boolean pending = viewModel.settingsRepository.getMemberPreferences().getNotifications().getHasPushNotificationPending();
        // requestInFlight is read at this moment, so a request that ends later is not reflected
        // until the next refresh.
        viewModel._uiState.setValue(new HomeUiState(pending, viewModel.requestInFlight.get(), current.data,
                current.notificationActive, 0));
        return Unit.INSTANCE;
    }
}
