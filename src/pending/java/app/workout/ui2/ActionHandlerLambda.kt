/*
 * Turns a SuperSerieAction callback into a fire-and-forget coroutine. The coroutine runs one of
 * two sheet-action coroutines, each given the same captured sheet, options state, view model and
 * callbacks. The variant is fixed when the object is built, and it only picks which coroutine
 * class runs. invoke returns as soon as the coroutine is launched.
 */
package app.workout.ui2

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import app.workout.ui4.SerieEditViewModel
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import com.zalnerix.workout.utils.ElementsToSheetModalOptions
import ui.workout2.SuperSerieAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
class ActionHandlerLambda private constructor(
    private val variant: Int,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val viewModel: SerieEditViewModel,
    private val onSerieAction: (WorkoutSeries) -> Unit,
    private val onEditExercise: (String, String) -> Unit,
    private val optionsState: MutableState<ElementsToSheetModalOptions?>
) : Function1<SuperSerieAction, Unit> {

    /**
     * Yields variant 1, while the next constructor yields variant 0. The two differ only in
     * whether viewModel comes before or after onSerieAction, so argument order alone decides the
     * variant.
     */
    constructor(
        scope: CoroutineScope,
        sheetState: SheetState,
        viewModel: SerieEditViewModel,
        onSerieAction: (WorkoutSeries) -> Unit,
        onEditExercise: (String, String) -> Unit,
        optionsState: MutableState<ElementsToSheetModalOptions?>
    ) : this(1, scope, sheetState, viewModel, onSerieAction, onEditExercise, optionsState)

    constructor(
        scope: CoroutineScope,
        sheetState: SheetState,
        onSerieAction: (WorkoutSeries) -> Unit,
        viewModel: SerieEditViewModel,
        onEditExercise: (String, String) -> Unit,
        optionsState: MutableState<ElementsToSheetModalOptions?>
    ) : this(0, scope, sheetState, viewModel, onSerieAction, onEditExercise, optionsState)

    /**
     * Each call launches a new coroutine in scope and does not wait for it, so rapid calls can run
     * concurrently.
     */
    override fun invoke(action: SuperSerieAction) {
        when (variant) {
            0 -> scope.launch {
                SheetActionCoroutine(
                    sheetState, optionsState, action, viewModel, onSerieAction, onEditExercise
                ).invoke()
            }
            else -> scope.launch {
                SuperSerieSheetActionCoroutine(
                    sheetState, optionsState, action, viewModel, onSerieAction, onEditExercise
                ).invoke()
            }
        }
    }
}
