/*
 * Holds the profile header state in a state flow and, during construction, fills in the user's
 * full name from the settings repository's personal data. The photo stays null, and photoUri
 * starts unset. Observers are given uiStateFlow, a read-only wrapper over uiState, while the view
 * model writes through uiState itself.
 */
package app.profile;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.ReadOnlyStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import android.net.Uri;

import androidx.lifecycle.ViewModel;

import app.core.repository.LoginRepository;
import app.core.repository.SettingsRepository;
import app.core.repository.CentersRepository;

public final class ProfileHeaderViewModel extends ViewModel {

    public final SettingsRepository settingsRepository;

    public final LoginRepository loginRepository;

    public final CentersRepository centersRepository;

    public final MutableStateFlow uiState;

    public Uri photoUri;
    public final ReadOnlyStateFlow uiStateFlow;

    public ProfileHeaderViewModel(SettingsRepository settingsRepository, LoginRepository loginRepository, CentersRepository centersRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(centersRepository, "centersRepository");
        this.settingsRepository = settingsRepository;
        this.loginRepository = loginRepository;
        this.centersRepository = centersRepository;
        // Starts with an empty name and no photo, so the flow has a value before the repository is
        // read.
        MutableStateFlow thisMutableStateFlow = StateFlowKt.MutableStateFlow(new ProfileHeaderState("", null));
        this.uiState = thisMutableStateFlow;
        this.uiStateFlow = new ReadOnlyStateFlow(thisMutableStateFlow);
        // The name is the first name, a space, then the last name; Java concatenation renders a
        // null part as the text null. The photo is left null.
        thisMutableStateFlow.setValue(new ProfileHeaderState(settingsRepository.getPersonalData().getName() + " " + settingsRepository.getPersonalData().getLastName(), null));
    }
}
