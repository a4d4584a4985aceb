/*
 * A no-argument callback whose kind picks the action. Every branch first hides the presenter's
 * dialog. Kind 0 then launches CreateWorkout, and any kind other than 0 or 1 launches
 * ReloadCoroutine, both in the view model's scope.
 */
package app.workout.ui2

import app.workout.ui4.CreateWorkout
import app.workout.ui4.ReloadCoroutine
import app.workout.ui4.WorkoutCreateViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class PresenterActionCallback(
    private val presenter: WorkoutCreateViewModel,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                presenter.hideDialog()
                // launch returns at once, so the dialog is already hidden while the coroutine is
                // still running.
                presenter.viewModelScope.launch {
                    CreateWorkout(presenter)
                }
            }
            1 -> presenter.hideDialog()
            else -> {
                presenter.hideDialog()
                presenter.viewModelScope.launch {
                    ReloadCoroutine(presenter)
                }
            }
        }
    }
}
