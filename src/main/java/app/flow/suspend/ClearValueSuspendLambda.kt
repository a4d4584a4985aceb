package app.flow.suspend

import M.d2_2
import androidx.compose.runtime.MutableState

suspend fun ClearValueSuspendLambda(sheetState: d2_2, state: MutableState<Any?>) {
    sheetState.c()
    // The value is cleared only after the sheet call has returned.
    state.value = null
}
