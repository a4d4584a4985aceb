/*
 * Hides the sheet first, then replaces the view model's UI state with a new HealthConnectState
 * built from fixed arguments.
 */
package app.flow.suspend

import healthconnect.HealthConnectState
import healthconnect.HealthConnectViewModel
import androidx.compose.material3.SheetState

suspend fun ShowMessageSuspendLambda(sheetState: SheetState, viewModel: HealthConnectViewModel) {
    sheetState.hide()
    viewModel.uiState.value = (
        HealthConnectState(false, false, false, 29)
    )
}
