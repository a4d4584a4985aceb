/*
 * Keeps the login, settings and health test repositories for a health test list screen, along with
 * a SingleLiveEvent made for each instance. The parameters put settings before the health test
 * repository, while the checks and fields use the other order, so positional callers must match
 * the parameter list.
 */
package app.healthtest;

import androidx.lifecycle.ViewModel;

import healthdata.HealthTestRepository;
import app.core.repository.LoginRepository;
import app.core.repository.SettingsRepository;
import app.ui3.SingleLiveEvent;
import kotlin.jvm.internal.Intrinsics;

public final class HealthTestListViewModel extends ViewModel {

    public final LoginRepository loginRepository;
    public final HealthTestRepository healthTestRepository;
    public final SettingsRepository settingsRepository;

    /**
     * It is made once per view model and is final. Nothing here sends values to it, so anything it
     * holds is posted by code that uses this public field.
     */
    public final SingleLiveEvent stateHolder = new SingleLiveEvent();

    /**
     * Each argument is passed to Intrinsics.checkNotNullParameter with its own name before any field is assigned.
     */
    public HealthTestListViewModel(LoginRepository loginRepository, SettingsRepository settingsRepository, HealthTestRepository healthTestRepository) {
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(healthTestRepository, "healthTestRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");

        this.loginRepository = loginRepository;
        this.healthTestRepository = healthTestRepository;
        this.settingsRepository = settingsRepository;
    }

}
