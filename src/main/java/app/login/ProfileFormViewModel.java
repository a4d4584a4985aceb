package app.login;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.zalnerix.common.entities.uimodel.login.CountryPhoneCode;
import com.zalnerix.common.entities.uimodel.login.CountryPhoneCodeList;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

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

    /** The country code chosen in the form's selector. */
    public final void selectCountryCode(CountryPhoneCode countryPhoneCode) {
        publish(countryPhoneCode, uiState.getValue().countryCodeList);
    }

    /**
     * Reads the country phone codes (a JSON array) from stream, closes it, and selects the code of
     * countryCode (the device's country) when the list has it.
     */
    public final void loadCountryCodes(InputStream stream, String countryCode) throws IOException {
        List<CountryPhoneCode> codes;
        try (Reader reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
            codes = new Gson().fromJson(reader, CountryPhoneCodeList.class);
        }
        CountryPhoneCode selected = uiState.getValue().countryCodeSelected;
        for (CountryPhoneCode code : codes) {
            if (code.getCountryCode().equalsIgnoreCase(countryCode)) {
                selected = code;
                break;
            }
        }
        publish(selected, codes);
    }

    private void publish(CountryPhoneCode selected, List<CountryPhoneCode> codes) {
        SignUpState current = uiState.getValue();
        uiState.setValue(new SignUpState(signUpData, current.errorEmail, current.errorEmailCorporate, current.errorPassword,
                current.errorRepeatPassword, selected, codes, current.isValidData, current.errorGeneric, current.loading));
    }
}
