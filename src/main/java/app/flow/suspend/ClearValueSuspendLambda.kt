/*
 * Hides the bottom sheet, waiting until it has finished, and only then sets the shared state to
 * null.
 */
package app.flow.suspend

import androidx.compose.runtime.MutableState
import androidx.compose.material3.SheetState

suspend fun ClearValueSuspendLambda(sheetState: SheetState, state: MutableState<Any?>) {
    sheetState.hide()
    state.value = null
}
