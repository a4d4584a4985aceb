/*
 * Holds the forgotten-password email and publishes ForgottenPasswordState snapshots through a
 * read-only state flow. The coroutine that changes the email writes the field and then calls
 * updateState. updateState rebuilds the whole state with a validity computed from that same email.
 */
package app.login;

import kotlin.jvm.internal.Intrinsics;
import app.core.repository.ResetDataAccessRepository;
import androidx.lifecycle.ViewModel;
import kotlin.Pair;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ForgottenPasswordViewModel extends ViewModel {
    /**
     * Public and mutable; it must be written before updateState is called, since the new state
     * reads it.
     */
    public String email;
    public final ResetDataAccessRepository resetDataAccessRepository;
    public final MutableStateFlow<ForgottenPasswordState> stateFlow;
    public final StateFlow<ForgottenPasswordState> uiState;

    public ForgottenPasswordViewModel(ResetDataAccessRepository resetDataAccessRepository) {
        Intrinsics.checkNotNullParameter(resetDataAccessRepository, "resetDataAccessRepository");
        this.resetDataAccessRepository = resetDataAccessRepository;
        // Set before the flow is created because isEmailValid reads this field and rejects null.
        this.email = "";
        MutableStateFlow<ForgottenPasswordState> MutableStateFlow = StateFlowKt.MutableStateFlow(new ForgottenPasswordState(this.email, isEmailValid(), false, false, new Pair(Boolean.FALSE, null)));
        this.stateFlow = MutableStateFlow;
        this.uiState = FlowKt.asStateFlow(MutableStateFlow);
    }

    // Bits 1, 2 and 4 of the mask fall back to false, false and an empty error.
    public static void updateState(ForgottenPasswordViewModel forgottenPasswordViewModel, boolean loading, boolean success, Pair error, int mask) {
        if ((mask & 1) != 0) {
            loading = false;
        }
        if ((mask & 2) != 0) {
            success = false;
        }
        if ((mask & 4) != 0) {
            error = new Pair(Boolean.FALSE, null);
        }
        forgottenPasswordViewModel.stateFlow.setValue(new ForgottenPasswordState(forgottenPasswordViewModel.email, forgottenPasswordViewModel.isEmailValid(), loading, success, error));
    }

    public final boolean isEmailValid() {
        String pattern = this.email;
        Intrinsics.checkNotNullParameter(pattern, "email");
        String str = null;
        MatchResult find = new Regex("[a-zA-Z0-9._-]+@[a-zA-Z0-9-.]+[.][a-zA-Z0-9-.]{2,}").find(pattern, 0);
        if (find != null) {
            str = find.getValue();
        }
        // An empty email gives no match and so returns false.
        if (str == null || str.length() == 0) {
            return false;
        }
        return true;
    }
}
