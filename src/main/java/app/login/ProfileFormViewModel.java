package app.login;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import kotlin.Pair;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The personal-data form's view model (DatePickerListener, UpdateBirthDate): the values entered
 * (signUpData) and the form's state, published anew from them by updateState.
 */
public final class ProfileFormViewModel extends ViewModel {
    public SignUpUiData signUpData = new SignUpUiData();
    public final MutableStateFlow<SignUpState> uiState = StateFlowKt.MutableStateFlow(
            new SignUpState(signUpData, false, false, false, false, null, new ArrayList<>(), false, new Pair<>(false, ""), false));

    /** The form's state from its current values, with the given flags. */
    public final void updateState(boolean loading, Pair errorGeneric, boolean errorEmail, boolean errorEmailCorporate,
            boolean errorPassword, boolean errorRepeatPassword, boolean isValidData) {
        SignUpState current = uiState.getValue();
        uiState.setValue(new SignUpState(signUpData, errorEmail, errorEmailCorporate, errorPassword, errorRepeatPassword,
                current.countryCodeSelected, current.countryCodeList, isValidData, errorGeneric, loading));
    }

    /** updateState with Kotlin's default mask: a set bit takes that argument's default (no error, not loading, not valid). */
    public static void updateState$default(ProfileFormViewModel viewModel, boolean loading, Pair errorGeneric, boolean errorEmail,
            boolean errorEmailCorporate, boolean errorPassword, boolean errorRepeatPassword, boolean isValidData, int mask) {
        viewModel.updateState((mask & 1) != 0 ? false : loading, (mask & 2) != 0 ? new Pair<>(false, "") : errorGeneric,
                (mask & 4) != 0 ? false : errorEmail, (mask & 8) != 0 ? false : errorEmailCorporate,
                (mask & 16) != 0 ? false : errorPassword, (mask & 32) != 0 ? false : errorRepeatPassword,
                (mask & 64) != 0 ? false : isValidData);
    }
}
