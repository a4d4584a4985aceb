/*
 * Suspend block for a coroutine launch that hides the modal bottom sheet, returning once hide()
 * finishes.
 */
package app.workout.ui3

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

class SheetHideJob(private val sheetState: ModalBottomSheetState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}
