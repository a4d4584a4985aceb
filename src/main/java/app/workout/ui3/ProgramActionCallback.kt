/*
 * Dispatches program screen actions by index: 0 starts the loaded program, 1 refreshes, and 2 or
 * any other value retries.
 */
package app.workout.ui3

import androidx.lifecycle.viewModelScope
import app.workout.program.ProgramUiState
import app.workout.program.ProgramViewModel
import app.workout.program.ProgramViewModelImpl
import kotlinx.coroutines.launch

class ProgramActionCallback(
    private val viewModel: ProgramViewModel,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> {
                // Branch 0 needs the concrete ProgramViewModelImpl; any other ProgramViewModel
                // makes this cast throw ClassCastException.
                val programViewModel = viewModel as ProgramViewModelImpl
                val program = programViewModel.program
                val events = programViewModel.events
                if (program != null) {
                    // State is published before the start routine is launched; with no program, an
                    // error state is set and nothing is launched.
                    events.value = ProgramUiState(program, true)
                    programViewModel.viewModelScope.launch { startCoroutine(programViewModel, program) }
                } else {
                    events.value = ProgramUiState(isError = true)
                }
            }
            1 -> { viewModel.refresh() }
            2 -> { viewModel.retry() }
            else -> { viewModel.retry() }
        }
    }
}
