/*
 * A suspend function object that ignores its scope argument and awaits sheetState.hide().
 */
package app.workout.ui2

import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.SheetState

/** Hides the bottom sheet. */
class ResumeLoader(val sheetState: SheetState) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    sheetState.hide()
  }
}
