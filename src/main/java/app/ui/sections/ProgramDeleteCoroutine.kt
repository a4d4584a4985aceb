package app.ui.sections

import M.d2_2
import kotlinx.coroutines.CoroutineScope

/**
 * Unlike the sync and refresh blocks, this one calls e() rather than c().
 */
internal fun ProgramDeleteCoroutine(sheetState: d2_2): suspend CoroutineScope.() -> Unit = {
    sheetState.e()
}
