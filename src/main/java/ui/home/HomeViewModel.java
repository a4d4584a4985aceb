package ui.home;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

import app.ui3.SingleLiveEvent;
import app.core.repository.SettingsRepository;

import com.zalnerix.login.fragment.Success;

/**
 * Holds the settings repository and one homeEvent created per instance; neither is reassigned
 * after construction.
 */
public final class HomeViewModel extends ViewModel {

    public final SettingsRepository settingsRepository;

    public final SingleLiveEvent homeEvent;

    /** Events of the two-factor set-up screen (ConfigVerifyAccess2faFragment): ViewEvent values. */
    public final SingleLiveEvent uiEvents = new SingleLiveEvent();

    /** True once the member chose biometric access on the two-factor set-up screen. */
    public boolean biometric;


    public HomeViewModel(SettingsRepository settingsRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.settingsRepository = settingsRepository;

        this.homeEvent = new SingleLiveEvent();

    }


    /** The member chose biometric access: the set-up step is done. */
    public final void biometricMode() {
        this.biometric = true;
        this.uiEvents.setValue(Success.INSTANCE);
    }
}
