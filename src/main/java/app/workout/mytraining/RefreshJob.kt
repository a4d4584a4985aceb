/*
 * Suspending job whose only effect is to hide the given bottom sheet and wait until it is hidden.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.workout.mytraining

import androidx.compose.material3.SheetState


class RefreshJob(val sheetState: SheetState) {
    suspend operator fun invoke() {
        sheetState.hide()
    }
}
