package app.workout.ui

import androidx.compose.runtime.MutableState
import app.workout.program.ProgramUiState
import app.workout.program.ProgramViewModel

/** The week that scrolled into view on the program screen, handed on to onProgramWeekSelected. */
class ProgramStateHandler(
    private val onProgramWeekSelected: (Any) -> Unit,
    private val viewModel: ProgramViewModel,
    private val title: String,
    private val programState: MutableState<ProgramUiState>,
    private val index: Int
) : (Any) -> Unit {
    override fun invoke(week: Any) {
        onProgramWeekSelected(week)
    }
}
