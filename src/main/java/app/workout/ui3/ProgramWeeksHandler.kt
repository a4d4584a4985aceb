/*
 * Handles program week events by index. Index 0 expects a WorkoutProgramWeeks and launches a week
 * load only when the view model already holds a program. Any other index expects a Lifecycle.Event
 * and launches the resume routine only for ON_RESUME, ignoring other events.
 */
package app.workout.ui3

import androidx.lifecycle.viewModelScope
import app.workout.program.ProgramViewModel
import app.workout.program.ProgramViewModelImpl
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutProgramWeeks
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.launch

class ProgramWeeksHandler(
    private val viewModel: ProgramViewModel,
    private val index: Int
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (index) {
            0 -> {
                // A value of the wrong type for the chosen index throws ClassCastException, as
                // does a view model that is not a ProgramViewModelImpl.
                val programWeek = value as WorkoutProgramWeeks
                val programViewModel = viewModel as ProgramViewModelImpl
                programViewModel.program?.let { programViewModel.viewModelScope.launch { programWeekCoroutine(programViewModel, it, programWeek) } }
            }
            else -> {
                val event = value as Lifecycle.Event
                if (event == Lifecycle.Event.ON_RESUME) {
                    val programViewModel = viewModel as ProgramViewModelImpl
                    programViewModel.viewModelScope.launch { resumeCoroutine(programViewModel) }
                }
            }
        }
    }
}
