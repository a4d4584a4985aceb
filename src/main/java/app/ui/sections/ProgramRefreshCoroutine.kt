package app.ui.sections

import M.d2_2
import kotlinx.coroutines.CoroutineScope

/**
 * Block launched by the kind 1 path before the exercise callback runs.
 */
internal fun ProgramRefreshCoroutine(sheetState: d2_2): suspend CoroutineScope.() -> Unit = {
    sheetState.c()
}
