/*
 * Hides the passed sheet state, suspending until that call completes.
 */
package app.workout.ui2

import androidx.compose.material3.SheetState


public suspend fun TextInputSession(state: SheetState) {
    state.hide()
}
