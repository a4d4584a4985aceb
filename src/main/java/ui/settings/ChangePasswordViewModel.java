package ui.settings;

import Df.c0_2;

import androidx.lifecycle.V_2;
import androidx.lifecycle.ViewModel;

import app.ui3.SingleLiveEvent;
import app.core.repository.ChangePasswordRepository;
import app.core.repository.SettingsRepository;

public final class ChangePasswordViewModel extends ViewModel {

    public final ChangePasswordRepository changePasswordRepository;
    public final SettingsRepository settingsRepository;

    public final SingleLiveEvent changePasswordEvent;

    // Clave del resultado
    public final String resultKey;


    public ChangePasswordViewModel(ChangePasswordRepository changePasswordRepository, SettingsRepository settingsRepository) {
        c0_2.q0(changePasswordRepository, "changePasswordRepository");
        c0_2.q0(settingsRepository, "settingsRepository");

        this.changePasswordRepository = changePasswordRepository;
        this.settingsRepository = settingsRepository;

        this.changePasswordEvent = new SingleLiveEvent();
        // Every instance uses the constant key "resultado"; whatever stores and reads the password
        // change result must use this same key.
        this.resultKey = "resultado";
    }

    /** Starts the password change (ChangePasswordAction) in the view model's scope. */
    public final void updatePassword(String oldPassword, String newPassword) {
        c0_2.d1(V_2.f(this), null, null, new ChangePasswordAction(this, oldPassword, newPassword, null), 3);
    }
}
