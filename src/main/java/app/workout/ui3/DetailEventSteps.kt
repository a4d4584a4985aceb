/*
 * Each function builds the named coroutine for the view model with a null continuation and runs it
 * through coroutineScope. The caller therefore suspends until that step and any coroutines it
 * launches finish, and a failure is rethrown to the caller.
 */
package app.workout.ui3

import app.workout.item.ShowEditDialogCoroutine
import app.workout.item.ShowUpdateErrorCoroutine
import app.workout.item.UpdateDataCoroutine
import app.workout.item.ValidateEventCoroutine
import app.workout.item.WorkoutDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

// The detail screen's steps as PlanActionCallback and WorkoutEventHandler run them: each one the item package's coroutine of that name.

suspend fun showUpdateErrorCoroutine(viewModel: WorkoutDetailViewModel) {
    coroutineScope(ShowUpdateErrorCoroutine(viewModel, null) as suspend CoroutineScope.() -> Any?)
}

suspend fun validateEventCoroutine(viewModel: WorkoutDetailViewModel) {
    coroutineScope(ValidateEventCoroutine(viewModel, null) as suspend CoroutineScope.() -> Any?)
}

suspend fun showEditDialogCoroutine(viewModel: WorkoutDetailViewModel) {
    coroutineScope(ShowEditDialogCoroutine(viewModel, null) as suspend CoroutineScope.() -> Any?)
}

suspend fun updateDataCoroutine(viewModel: WorkoutDetailViewModel, name: String) {
    // The new name is passed to UpdateDataCoroutine along with the view model.
    coroutineScope(UpdateDataCoroutine(viewModel, name, null) as suspend CoroutineScope.() -> Any?)
}
