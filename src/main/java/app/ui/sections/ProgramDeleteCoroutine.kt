/*
 * Builds a coroutine block that only hides the given bottom sheet.
 */
package app.ui.sections

import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.SheetState

internal fun ProgramDeleteCoroutine(sheetState: SheetState): suspend CoroutineScope.() -> Unit = {
    sheetState.hide()
}
