/*
 * Suspends while the passed sheet state is hidden, then returns.
 */
package app.workout.ui2

import androidx.compose.material3.SheetState


suspend fun SuspendTaskN(state: SheetState) {
    state.hide()
}
