package app.ui.sections

import M.d2_2
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the block launched by kind 0 before its action is dispatched.
 */
internal fun ProgramSyncCoroutine(sheetState: d2_2): suspend CoroutineScope.() -> Unit = {
    sheetState.c()
}
