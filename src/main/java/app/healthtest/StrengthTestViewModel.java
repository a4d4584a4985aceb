/*
 * Holds the login, settings and health test repositories for the strength test screen, plus a
 * SingleLiveEvent and an empty HashMap cache, both made for each instance. Unlike the other view
 * models shown, its null checks and field assignments follow the parameter order.
 */
package app.healthtest;

import androidx.lifecycle.ViewModel;

import java.util.HashMap;

import healthdata.HealthTestRepository;
import app.core.repository.LoginRepository;
import app.core.repository.SettingsRepository;
import app.ui3.SingleLiveEvent;
import kotlin.jvm.internal.Intrinsics;

public final class StrengthTestViewModel extends ViewModel {

    public final LoginRepository loginRepository;
    public final SettingsRepository settingsRepository;
    public final HealthTestRepository healthTestRepository;

    public final SingleLiveEvent stateHolder = new SingleLiveEvent();
    /**
     * It starts empty for each view model, and nothing in this class reads or writes it. HashMap
     * is not synchronized, so any shared use across threads needs outside coordination.
     */
    public final HashMap cache;

    public StrengthTestViewModel(LoginRepository loginRepository, SettingsRepository settingsRepository, HealthTestRepository healthTestRepository) {
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(healthTestRepository, "healthTestRepository");

        this.loginRepository = loginRepository;
        this.settingsRepository = settingsRepository;
        this.healthTestRepository = healthTestRepository;

        this.cache = new HashMap<>();
    }

}
