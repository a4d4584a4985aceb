/*
 * Keeps the invited corporate users screen state in a MutableStateFlow, exposed read-only as
 * stateFlow. updateState rebuilds the state from the current userInvitedList, so that field must
 * be assigned before the update for a new list to appear.
 */
package viewmodel.state;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModel;

import corporate.CorporateRepository;

import app.core.repository.SettingsRepository;

import java.util.List;

public final class UserInvitedCorporateViewModel extends ViewModel {

    public final MutableStateFlow state;
    public final SettingsRepository settingsRepository;
    public final StateFlow stateFlow;
    public final CorporateRepository corporateRepository;
    public List userInvitedList;

    public UserInvitedCorporateViewModel(SettingsRepository settingsRepository, CorporateRepository corporateRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(corporateRepository, "corporateRepository");
        this.settingsRepository = settingsRepository;
        this.corporateRepository = corporateRepository;
        kotlin.collections.EmptyList emptyList;
        // The initial state and userInvitedList share the same EmptyList instance, and loading and
        // error both start false.
        MutableStateFlow create = StateFlowKt.MutableStateFlow(new UserInvitedCorporateState(emptyList = kotlin.collections.EmptyList.INSTANCE, false, false));
        this.state = create;
        // stateFlow is a read-only view of the same flow, so its collectors see every setValue on
        // state.
        this.stateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(create);
        this.userInvitedList = emptyList;
    }

    /** The current list with the given loading state and no error (updateState$default with mask 2). */
    public final void updateState(boolean loading) {
        updateState$default(this, loading, false, 2);
    }

    /**
     * Bit 1 of mask forces loading to false and bit 2 forces error to false, whatever was passed;
     * e.g. mask 3 always yields a state with both false.
     */
    public static void updateState$default(UserInvitedCorporateViewModel userInvitedCorporateViewModel, boolean loading, boolean error, int mask) {
        if ((mask & 1) != 0) {
            loading = false;
        }
        if ((mask & 2) != 0) {
            error = false;
        }
        userInvitedCorporateViewModel.state.setValue(new UserInvitedCorporateState(userInvitedCorporateViewModel.userInvitedList, loading, error));
    }
}
