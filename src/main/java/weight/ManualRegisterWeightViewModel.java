/*
 * Backs manual weight entry. It holds the settings and save repositories, a lazily computed
 * feature flag and a single-event holder, and it forwards each save request with its six values to
 * ManualRegisterSave.launchSave.
 */
package weight;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

import kotlin.LazyKt;
import lambdas.FeatureLambda;
import app.core.repository.SettingsRepository;
import app.ui3.SingleLiveEvent;
import weightrepository.ManualRegisterWeightRepository;

public final class ManualRegisterWeightViewModel extends ViewModel {
    public final ManualRegisterWeightRepository manualRegisterWeightRepository;
    public final kotlin.Lazy enabled$delegate;
    public final SingleLiveEvent registerState;
    public final SettingsRepository settingsRepository;

    public ManualRegisterWeightViewModel(SettingsRepository settingsRepository, ManualRegisterWeightRepository manualRegisterWeightRepository) {
        super();
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(manualRegisterWeightRepository, "manualRegisterWeightRepository");
        this.settingsRepository = settingsRepository;
        this.manualRegisterWeightRepository = manualRegisterWeightRepository;
        // FeatureLambda runs on the first isFeatureEnabled call, and its result is then cached for
        // the life of the view model, so later settings changes are not seen.
        this.enabled$delegate = LazyKt.lazy(new FeatureLambda(17, this));
        this.registerState = new SingleLiveEvent();
    }

    public final boolean isFeatureEnabled() {
        // The cast and unboxing mean that a null or non-Boolean result from the lambda throws here
        // rather than reading as false.
        return (Boolean) this.enabled$delegate.getValue();
    }

    public final void saveManualRegister(String date, Number height, Number weight, Number imc, Number fatPercentage, Number muscleMass) {
        // Passes the view model along with the values, so the save can reach the repository and
        // registerState.
        ManualRegisterSave.launchSave(this, date, height, weight, imc, fatPercentage, muscleMass);
    }
}
