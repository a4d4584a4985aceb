/*
 * Builds the white toolbar shown above a workout screen. The title comes from the WorkoutItemUi
 * held in whichever state the owner passes in, and onClick is wired into the toolbar config.
 */
package app.workout.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import app.workout.event.WorkoutEventUiState
import app.workout.item.DetailEventUiState
import app.workout.item.WorkoutItemUi
import app.ui.config.ToolbarConfig
import app.ui.sections.Toolbar

class WorkoutTitleContent(
    private val onClick: () -> Unit,
    private val stateHolder: MutableState<*>,
    private val index: Int
) {
    @Composable
    operator fun invoke(composer: Composer, changed: Int) {
        // The state type depends on which screen created this content.
        val item: WorkoutItemUi? = when (index) {
            // Index 0 needs a DetailEventUiState and any other index a WorkoutEventUiState; a
            // mismatched state throws ClassCastException.
            0 -> (stateHolder.value as DetailEventUiState).data
            else -> (stateHolder.value as WorkoutEventUiState).data
        }

        // The title is a string resource id; a null item or a null title leaves the toolbar title
        // null.
        Toolbar(
            config = ToolbarConfig(
                item?.title?.let { stringResource(id = it) },
                true,
                onClick, false, null, null,
                Color.White.toArgb(), null, 0xb8
            ),
            composer = composer,
            changed = 8
        )
    }
}
