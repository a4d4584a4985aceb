package app.workout.ui4

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The serie editor's start, launched by SerieEditViewModel's constructor: the serie to edit is kept
 * as it came, and a copy of it becomes the edited serie, shown as the selected serie of a new editor
 * state (mask 1: not loading).
 */
class InitSerieCoroutine(
    private val viewModel: SerieEditViewModel,
    private val serieToEdit: WorkoutSeries,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        viewModel.serie = serieToEdit
        viewModel.editedSerie = serieToEdit.copy()
        (viewModel.mutableState as MutableStateFlow<Any?>).value = CloneSerieUiState(false, viewModel.editedSerie, 1)
        return Unit
    }
}
