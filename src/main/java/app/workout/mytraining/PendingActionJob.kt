package app.workout.mytraining

import M.d2_2
import V.q1_2
import app.workout.ui4.DismissAction
import app.workout.ui4.MyTrainingUiState

class PendingActionJob(
    val sheetState: d2_2,
    val uiState: q1_2<MyTrainingUiState>
) {
    suspend operator fun invoke() {
        val pending = uiState.value.pendingAction
        // With no pending action, or a DismissAction, the sheet is left as it is.
        if (pending == null || pending == DismissAction) {
            return
        }
        sheetState.e()
    }
}
