/*
 * Holds the health manager and the health-connect screen's state flow. The flow starts with every
 * flag false, because mask 31 clears all three flags the short constructor accepts.
 */
package healthconnect;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;

import data.health.HealthManager;

public final class HealthConnectViewModel extends ViewModel {
    public final HealthManager healthConnectManager;
    public final MutableStateFlow<HealthConnectState> uiState;

    public HealthConnectViewModel(HealthManager healthConnectManager) {
        Intrinsics.checkNotNullParameter(healthConnectManager, "healthConnectManager");
        this.healthConnectManager = healthConnectManager;
        this.uiState = StateFlowKt.MutableStateFlow(new HealthConnectState(false, false, false, 31));
    }
}
