package app.healthtest;

import androidx.lifecycle.ViewModel;

import healthdata.HealthTestRepository;
import app.core.repository.LoginRepository;
import app.core.repository.SettingsRepository;
import app.ui3.SingleLiveEvent;

/**
 * Holds the login, settings and health-test repositories and a SingleLiveEvent. All fields are
 * public and final, so they stay fixed for the view model's life.
 */
public final class VO2TestViewModel extends ViewModel {

    public final LoginRepository loginRepository;
    public final HealthTestRepository healthTestRepository;
    public final SettingsRepository settingsRepository;

    public final SingleLiveEvent stateHolder = new SingleLiveEvent();

    /**
     * Each argument is passed to Df.c0_2.q0 with its own name before any field is assigned.
     */
    public VO2TestViewModel(LoginRepository loginRepository, SettingsRepository settingsRepository, HealthTestRepository healthTestRepository) {
        Df.c0_2.q0(loginRepository, "loginRepository");
        Df.c0_2.q0(healthTestRepository, "healthTestRepository");
        Df.c0_2.q0(settingsRepository, "settingsRepository");

        this.loginRepository = loginRepository;
        this.healthTestRepository = healthTestRepository;
        this.settingsRepository = settingsRepository;
    }
}
