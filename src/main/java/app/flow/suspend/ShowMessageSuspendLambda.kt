package app.flow.suspend

import M.d2_2
import healthconnect.HealthConnectState
import healthconnect.HealthConnectViewModel

suspend fun ShowMessageSuspendLambda(sheetState: d2_2, viewModel: HealthConnectViewModel) {
    sheetState.e()
    // The state is published only after the sheet call has returned.
    viewModel.uiState.k(
        HealthConnectState(false, false, false, 29)
    )
}
