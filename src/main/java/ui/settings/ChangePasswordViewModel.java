/*
 * View model for the password change screen. It holds the password and settings repositories, a
 * changePasswordEvent channel and a fixed result key. updatePassword passes the old and new
 * password to a ChangePasswordAction and runs it as a coroutine in viewModelScope, so the work is
 * cancelled if the view model is cleared.
 */
package ui.settings;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModelKt;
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
        Intrinsics.checkNotNullParameter(changePasswordRepository, "changePasswordRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");

        this.changePasswordRepository = changePasswordRepository;
        this.settingsRepository = settingsRepository;

        this.changePasswordEvent = new SingleLiveEvent();
        // The same literal is used for every instance; it is not taken from the constructor.
        this.resultKey = "resultado";
    }

    /** Starts the password change (ChangePasswordAction) in the view model's scope. */
    public final void updatePassword(String oldPassword, String newPassword) {
        // Launches with an empty extra context and default start, so the action runs at once on
        // viewModelScope's main dispatcher. Calling this again starts a second, independent
        // coroutine.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChangePasswordAction(this, oldPassword, newPassword, null));
    }
}
