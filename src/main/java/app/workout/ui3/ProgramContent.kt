/*
 * Draws the training program screen from the current ProgramUiState and wires its callbacks to
 * handler objects. Because programState.value is read inside composition, this content recomposes
 * whenever that state changes. Week selection goes to ProgramWeeksHandler and week changes during
 * scrolling go to ProgramStateHandler. Workout taps go to WorkoutItemClickHandler, which adds the
 * enabled and edit-permission flags before calling onWorkoutAction. The bottom sheet body is
 * ProgramSheetContent, wrapped as a composable lambda bound to this composer.
 */
package app.workout.ui3

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import app.workout.program.ProgramViewModel
import app.workout.program.ProgramUiState
import app.workout.sheet.ProgramSheetContent
import app.workout.ui.ProgramScreen
import app.workout.ui.ProgramStateHandler
import com.zalnerix.training.trainingsession.fragment.getTimeZoneData
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutProgram
import kotlinx.coroutines.CoroutineScope

class ProgramContent(
    private val onBack: () -> Unit,
    private val timeInMillis: Long,
    private val viewModel: ProgramViewModel,
    private val programState: MutableState<ProgramUiState>,
    private val onProgramWeekSelected: (Any) -> Unit,
    private val title: String,
    private val onWorkoutAction: (WorkoutItemInProgram.WorkoutInProgram, Boolean?, Boolean?) -> Unit,
    private val startTimeMillis: Long,
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, changed: Int) {
        // Loading and program come from this single snapshot read, and a null program is passed
        // through as it is.
        val state = programState.value
        // The start workout button is always hidden and disabled here, whatever the state. The
        // time zone and current date are read from the settings repository on each recomposition.
        ProgramScreen(
            loading = state.loading,
            program = state.program,
            onToolbarBackClick = onBack,
            startWorkoutEnabled = false,
            showStartWorkoutButton = false,
            timeInMillis = timeInMillis,
            timeZoneData = viewModel.settingsRepository.getTimeZoneData(),
            currentDate = viewModel.settingsRepository.getCurrentDate().date,
            onWeekSelected = ProgramWeeksHandler(viewModel, 0),
            onWeekChangeInScroll = ProgramStateHandler(onProgramWeekSelected, viewModel, title, programState, 2),
            onWorkoutClick = WorkoutItemClickHandler(onWorkoutAction, viewModel, programState),
            bottomSheetContent = composableLambda(
                composer,
                110810232,
                true,
                ProgramSheetContent(timeInMillis, startTimeMillis, coroutineScope, sheetState, viewModel, 10)
            ),
            composer = composer,
            changed = 0 shl 6 or 0x1b0000 or (0 shl 24),
            changed1 = 3072,
            changed2 = 17
        )
    }
}
