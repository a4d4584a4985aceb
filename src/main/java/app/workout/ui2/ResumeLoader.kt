package app.workout.ui2

import M.d2_2
import kotlinx.coroutines.CoroutineScope

/** Hides the bottom sheet. */
class ResumeLoader(val sheetState: d2_2) : suspend (CoroutineScope) -> Unit {

  /**
   * This is a suspending call, so it must run inside a coroutine.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    sheetState.e()
  }
}
