/*
 * Hides the given sheet state, suspending while its hide call runs.
 */
package app.workout.ui2

import androidx.compose.material3.SheetState


suspend fun SuspendTaskM(state: SheetState) {
    state.hide()
}
