/*
 * Scaffold body for the workout detail screen. It passes the padding, the loading and visibility
 * flags, the current detail data and two callbacks into WorkoutScreen. The back callback is
 * WorkoutEventHandler branch 0 and the options callback is PlanActionCallback branch 4.
 */
package app.workout.ui3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.workout.item.DetailEventUiState
import app.workout.item.WorkoutDetailViewModel
import androidx.compose.runtime.MutableState
import app.workout.ui.WorkoutScreen

class WorkoutScaffoldContent(
    private val isLoading: Boolean,
    private val isVisible: Boolean,
    private val durationMillis: Long,
    private val date: String,
    private val stateHolder: MutableState<DetailEventUiState>,
    private val viewModel: WorkoutDetailViewModel
) : (PaddingValues, Composer, Int) -> Unit {
    override operator fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        var changed = changed
        // When the 0xe bits of changed are clear, nothing is known yet about paddingValues, so the
        // composer is asked: 4 records that it differs and 2 that it is the same.
        if ((changed and 0xe) == 0) {
            changed = changed or if (composer.changed(paddingValues)) 4 else 2
        }

        val data = stateHolder.value.data
        WorkoutScreen(
            padding = paddingValues,
            loading = isLoading,
            visible = isVisible,
            model = data,
            duration = durationMillis,
            date = date,
            callbackBack = WorkoutEventHandler(viewModel, 0),
            callbackOptions = PlanActionCallback(viewModel, 4),
            composer = composer,
            changed = changed and 0xe or 0x1000,
            changed1 = 0
        )
    }
}
