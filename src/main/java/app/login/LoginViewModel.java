/*
 * Holds the login form's state in a flow that starts at the defaults and exposes a read-only view
 * of it to observers. It also keeps the login and UniqueIdDeviceRepository instances it was built
 * with.
 */
package app.login;

import kotlin.jvm.internal.Intrinsics;
import app.core.coroutines.UniqueIdDeviceRepository;
import app.core.repository.LoginRepository;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class LoginViewModel extends ViewModel {
    public final LoginRepository loginRepository;
    public final MutableStateFlow<LoginState> stateFlow;
    public final UniqueIdDeviceRepository uniqueIdDeviceRepository;
    public final StateFlow<LoginState> uiState;

    public LoginViewModel(LoginRepository loginRepository, UniqueIdDeviceRepository uniqueIdDeviceRepository) {
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(uniqueIdDeviceRepository, "uniqueIdDeviceRepository");
        this.loginRepository = loginRepository;
        this.uniqueIdDeviceRepository = uniqueIdDeviceRepository;
        // Mask 7 turns the null error into Pair(FALSE, null) before the null check, giving loading
        // false, no error and no dialog; without bit 2 this line would throw.
        MutableStateFlow<LoginState> MutableStateFlow = StateFlowKt.MutableStateFlow(new LoginState(false, null, false, 7));
        this.stateFlow = MutableStateFlow;
        // Observers get the read-only flow, and writes go through stateFlow.
        this.uiState = FlowKt.asStateFlow(MutableStateFlow);
    }
}
