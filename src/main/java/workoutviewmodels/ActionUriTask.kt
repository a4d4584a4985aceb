package workoutviewmodels

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import toolbar.ToolbarAction
import workout.BaseWorkoutViewModel

/**
 * The workout's photo (the shared content lambda's kind 17): keeps the picked uri on the view model
 * and publishes the save state again, so the screen shows it.
 */
class ActionUriTask(
    private val viewModel: BaseWorkoutViewModel,
    private val action: ToolbarAction,
    private val uri: Uri,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        viewModel.photoUri = uri
        BaseWorkoutViewModel.`updateSaveState$default`(viewModel, false, false, 7)
        return Unit
    }
}
