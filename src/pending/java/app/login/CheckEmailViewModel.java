/*
 * Holds the email typed on the check-email step and publishes CheckEmailToSignUpState through a
 * read-only state flow. The flow starts from an empty email with every flag cleared. Its
 * coroutines write the email field and then push a rebuilt state.
 */
package app.login;

import kotlin.jvm.internal.Intrinsics;
import app.network.continuation.PartnerRepository;
import app.ui3.DateUtils;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.ReadonlyStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CheckEmailViewModel extends ViewModel {
    public final PartnerRepository partnerRepository;
    public String email;
    public final DateUtils emailValidator;
    public final MutableStateFlow<CheckEmailToSignUpState> stateFlow;
    public final ReadonlyStateFlow<CheckEmailToSignUpState> uiState;

    public CheckEmailViewModel(PartnerRepository partnerRepository) {
        Intrinsics.checkNotNullParameter(partnerRepository, "partnerRepository");
        this.partnerRepository = partnerRepository;
        // Assigned before the flow is built because isEmailValid reads it.
        this.email = "";
        this.emailValidator = new DateUtils();
        // Mask 28 forces both error flags and loading to false.
        MutableStateFlow<CheckEmailToSignUpState> MutableStateFlow = StateFlowKt.MutableStateFlow(new CheckEmailToSignUpState(28, this.email, isEmailValid(), false, false, false));
        this.stateFlow = MutableStateFlow;
        this.uiState = new ReadonlyStateFlow(MutableStateFlow);
    }

    public final boolean isEmailValid() {
        // Validity comes from the static DateUtils check on the current field, so it is recomputed
        // on each call.
        return DateUtils.isValidEmail(this.email);
    }
}
