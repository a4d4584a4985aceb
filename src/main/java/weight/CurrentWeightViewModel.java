package weight;

import Df.c0_2;

import Gh.X_2;
import Gh.k0_2;

import androidx.lifecycle.ViewModel;

import currentweight.CurrentWeightRepository;
import app.core.repository.SettingsRepository;

/**
 * Publishes the latest-weight state and starts from the defaults.
 */
public final class CurrentWeightViewModel extends ViewModel {
    public final CurrentWeightRepository currentWeightRepository;
    public final k0_2 mutableState;
    public final SettingsRepository settingsRepository;
    public final Gh.S_2 state;

    public CurrentWeightViewModel(SettingsRepository settingsRepository, CurrentWeightRepository currentWeightRepository) {
        c0_2.q0(settingsRepository, "settingsRepository");
        c0_2.q0(currentWeightRepository, "currentWeightRepository");
        super();
        this.settingsRepository = settingsRepository;
        this.currentWeightRepository = currentWeightRepository;

        // 3 sets both default bits, so the first state is not loading and has no weight data.
        k0_2 mutableStateFlowOf = X_2.c(new LastWeightUiState(false, null, 3));
        this.mutableState = mutableStateFlowOf;
        this.state = new Gh.S_2(mutableStateFlowOf);
    }
}
