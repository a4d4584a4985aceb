/*
 * Hides the bottom sheet, but only when the UI state holds a pending action that is not a
 * dismissal.
 */
package app.workout.mytraining

import app.workout.ui4.DismissAction
import app.workout.ui4.MyTrainingUiState
import androidx.compose.material3.SheetState
import androidx.compose.runtime.State

class PendingActionJob(
    val sheetState: SheetState,
    val uiState: State<MyTrainingUiState>
) {
    suspend operator fun invoke() {
        // The state is read once at call time and is not checked again while hide() is suspended.
        val pending = uiState.value.pendingAction
        if (pending == null || pending is DismissAction) {
            return
        }
        sheetState.hide()
    }
}
