package weight;

import Df.c0_2;

import androidx.lifecycle.ViewModel;

import exercise.ExerciseComposables;
import lambdas.FeatureLambda;
import app.core.repository.SettingsRepository;
import app.ui3.SingleLiveEvent;
import weightrepository.ManualRegisterWeightRepository;

/**
 * Backs the manual weight entry screen and exposes whether the feature is enabled.
 */
public final class ManualRegisterWeightViewModel extends ViewModel {
    public final ManualRegisterWeightRepository manualRegisterWeightRepository;
    public final kotlin.Lazy enabled$delegate;
    public final SingleLiveEvent events;
    public final SettingsRepository settingsRepository;

    public ManualRegisterWeightViewModel(SettingsRepository settingsRepository, ManualRegisterWeightRepository manualRegisterWeightRepository) {
        c0_2.q0(settingsRepository, "settingsRepository");
        c0_2.q0(manualRegisterWeightRepository, "manualRegisterWeightRepository");
        super();
        this.settingsRepository = settingsRepository;
        this.manualRegisterWeightRepository = manualRegisterWeightRepository;
        // The delegate is created once, here; getEnabled reads its value on every call.
        this.enabled$delegate = ExerciseComposables.lazy(new FeatureLambda(17, this));
        this.events = new SingleLiveEvent();
    }

    public final boolean getEnabled() {
        // The value is unboxed to boolean, so a null value would throw NullPointerException.
        return (Boolean) this.enabled$delegate.getValue();
    }
}
