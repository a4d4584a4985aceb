/*
 * Runs screenController.runPendingAction() when invoked. Every kind, including values outside 0 to
 * 2, makes the same call, so kind has no effect on the result.
 */
package app.workout.ui2

import app.workout.ui4.ExerciseDetailState
import kotlin.jvm.internal.Lambda

class PendingActionRunner(
    val screenController: ExerciseDetailState,
    val kind: Int,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> screenController.runPendingAction()
            1 -> screenController.runPendingAction()
            2 -> screenController.runPendingAction()
            else -> screenController.runPendingAction()
        }
    }
}
