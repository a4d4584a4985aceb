/*
 * Suspending job that does nothing except wait until the given bottom sheet is hidden.
 */
package app.workout.mytraining

import androidx.compose.material3.SheetState


class SyncJob(val sheetState: SheetState) {
    suspend operator fun invoke() {
        sheetState.hide()
    }
}
