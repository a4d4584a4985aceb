/*
 * Drives the recovery-email screen by publishing FennoViaState values through a mutable state
 * flow, which the UI sees through a read-only wrapper. Sending first publishes a loading state and
 * then launches a coroutine in the view model scope, so the work is cancelled when the view model
 * is cleared. Resetting publishes the all-false state.
 */
package fennovia;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.flow.ReadOnlyStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModelKt;

import app.core.repository.ResetDataAccessRepository;
import app.core.repository.SettingsRepository;

//region: final - FennoViaViewModel
public final class FennoViaViewModel extends FennoViaBaseViewModel {
    public final ResetDataAccessRepository resetDataAccessRepository;
    public final MutableStateFlow _state;
    public final ReadOnlyStateFlow uiState;

    public FennoViaViewModel(SettingsRepository settingsRepository, ResetDataAccessRepository resetDataAccessRepository) {
        super(settingsRepository.customAppRepository);
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(resetDataAccessRepository, "resetDataAccessRepository");
        this.resetDataAccessRepository = resetDataAccessRepository;
        // Mask 15 sets all four default bits, so the initial state is all false.
        this._state = StateFlowKt.MutableStateFlow(new FennoViaState(false, false, false, false, 15));
        this.uiState = new ReadOnlyStateFlow(this._state);
    }

    @Override
    public void sendRecoveryEmail(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        // Mask 14 defaults the last three flags to false but keeps loading=true, so the UI shows
        // progress before the coroutine runs.
        this._state.setValue(new FennoViaState(true, false, false, false, 14));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendRecoveryEmailCoroutine(this, email, null));
    }

    @Override
    public void resetState() {
        this._state.setValue(new FennoViaState(false, false, false, false, 15));
    }
}
//endregion
