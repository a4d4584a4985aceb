/*
 * Holds what the account deletion screen needs: a repository for deleting the account, one for
 * logging out, the settings repository, and a deleteAccountEvent channel created empty at
 * construction.
 */
package ui.settings;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

import app.coroutine3.DeleteAccountRepository;
import app.ui3.SingleLiveEvent;
import app.core.repository.LogoutRepository;
import app.core.repository.SettingsRepository;

public final class DeleteAccountViewModel extends ViewModel {


    public final DeleteAccountRepository deleteAccountRepository;
    public final LogoutRepository logoutRepository;
    public final SettingsRepository settingsRepository;

    public final SingleLiveEvent deleteAccountEvent;

    public DeleteAccountViewModel(DeleteAccountRepository deleteAccountRepository, LogoutRepository logoutRepository, SettingsRepository settingsRepository) {
        // Each argument is checked before any field is assigned, so a null stops construction with
        // an exception that names the parameter.
        Intrinsics.checkNotNullParameter(deleteAccountRepository, "deleteAccountRepository");
        Intrinsics.checkNotNullParameter(logoutRepository, "logoutRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");

        this.deleteAccountRepository = deleteAccountRepository;
        this.logoutRepository = logoutRepository;
        this.settingsRepository = settingsRepository;

        // A new channel is made for each view model, so events from one screen instance never
        // reach another's observers.
        this.deleteAccountEvent = new SingleLiveEvent();
    }


}
