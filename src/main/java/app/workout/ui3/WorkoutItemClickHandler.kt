/*
 * Handles a tap on a workout in a program by working out whether the workout is enabled and
 * whether it may be edited, then passes both flags with the workout to onItemAction.
 */
package app.workout.ui3

import androidx.compose.runtime.State
import app.workout.program.ProgramViewModel
import app.workout.program.ProgramUiState
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram

class WorkoutItemClickHandler(
    private val onItemAction: (WorkoutItemInProgram.WorkoutInProgram, Boolean?, Boolean?) -> Unit,
    private val viewModel: ProgramViewModel,
    private val programState: State<ProgramUiState>
) : (WorkoutItemInProgram.WorkoutInProgram) -> Unit {
    override fun invoke(workoutInProgram: WorkoutItemInProgram.WorkoutInProgram) {
        val isWorkoutEnabled = viewModel.isWorkoutEnabled(workoutInProgram)
        val idStaff = programState.value.program?.idStaff
        // Programs assigned by staff are editable only with the member permission.
        var canEditWorkouts = true
        if (idStaff != null) {
            // Editing is allowed by default. With no staff id, or when no member permission is
            // returned, canEditWorkouts stays true; only a non-null permission together with a set
            // idStaff can turn it false.
            viewModel.customAppRepository.memberPermission()?.let {
                canEditWorkouts = it.canEditAssignedTrainingPlan
            }
        }
        onItemAction(workoutInProgram, isWorkoutEnabled, canEditWorkouts)
    }
}
