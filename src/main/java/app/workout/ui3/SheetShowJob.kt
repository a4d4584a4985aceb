/*
 * Suspend block for a coroutine launch that shows the modal bottom sheet, returning once show()
 * finishes.
 */
package app.workout.ui3

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

class SheetShowJob(private val sheetState: ModalBottomSheetState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.show()
    }
}
