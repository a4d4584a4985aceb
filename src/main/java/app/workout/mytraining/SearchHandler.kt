/*
 * One callback class whose kind picks one of three behaviours: sending search text, sending a
 * workout action, or reacting to lifecycle events. Each path reports to the same view model. The
 * argument is cast without a check, so each kind must be paired with the matching argument type or
 * a ClassCastException is thrown.
 */
package app.workout.mytraining

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import app.workout.ui4.LoadMyTrainingTask
import app.workout.ui4.MyTrainingState
import app.workout.ui4.MyTrainingViewModel
import app.workout.ui4.MyTrainingViewModelImpl
import app.workout.ui4.SearchAction
import app.workout.ui4.SimpleAction
import app.workout.ui4.WorkoutAction
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class SearchHandler(
    val viewModel: MyTrainingViewModel,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // 0 expects a String, 1 a WorkoutAction, and any other value a Lifecycle.Event.
        when (kind) {
            0 -> {
                val newSearchText = p1 as String
                viewModel.onAction(SearchAction(newSearchText))
            }
            1 -> {
                val action = p1 as WorkoutAction
                viewModel.onAction(action)
            }
            else -> {
                val event = p1 as Lifecycle.Event
                if (event == Lifecycle.Event.ON_RESUME) {
                    // Show the loading state, clear the current list and reload the trainings
                    val impl = viewModel as MyTrainingViewModelImpl
                    impl.state.value = (MyTrainingState(true))
                    val result = Ref.ObjectRef<Any>()
                    result.element = ArrayList<Any?>()
                    impl.items = emptyList()
                    // Starts loading in the view model's own scope with an empty result list and
                    // null as the last argument, and does not wait for it to finish.
                    impl.viewModelScope.launch(block = LoadMyTrainingTask(result, impl, null))
                }
                // Checked separately from resume: a create event sends the shared load action
                // through onAction instead of resetting state directly.
                if (event == Lifecycle.Event.ON_CREATE) {
                    viewModel.onAction(SimpleAction.loadAction)
                }
            }
        }
    }
}
