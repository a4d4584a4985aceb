/*
 * Runs a workout cancellation or confirmation step chosen by kind, sharing two MutableStates with
 * the caller. Kinds 0, 4 and 5 set workoutState to false, then either set the confirmState flag or
 * submit a LaunchActionLambda built with confirmState. The remaining kinds cancel the WorkoutItem
 * held in workoutState with a fixed CancellationReasonWorkout and then clear both states to null.
 * The secondary constructor only reorders its parameters so viewModel comes first.
 */
package app.workout.ui2

import androidx.compose.runtime.MutableState
import app.common.util.setStateFlag
import app.schedule.WorkoutViewModel
import app.workout.model.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.CancellationReasonWorkout
import kotlin.jvm.internal.Lambda

class WorkoutCancelAction(
    val workoutState: MutableState<Any?>,
    val viewModel: WorkoutViewModel,
    val confirmState: MutableState<Any?>,
    val kind: Int,
) : Lambda<Unit>(0), () -> Unit {

    constructor(
        viewModel: WorkoutViewModel,
        workoutState: MutableState<Any?>,
        confirmState: MutableState<Any?>,
        kind: Int,
    ) : this(workoutState, viewModel, confirmState, kind)

    override fun invoke() {
        when (kind) {
            0 -> {
                // Kinds 0 and 4 replace workoutItems with the result of workoutManager.updateItems
                // on the current list, while kind 5 skips this step.
                viewModel.workoutItems = viewModel.workoutManager.updateItems(viewModel.workoutItems)
                workoutState.value = false
                setStateFlag(confirmState, true)
            }
            1 -> {
                (workoutState.value as WorkoutItem?)?.let {
                    viewModel.cancelWorkoutAction(
                        it,
                        CancellationReasonWorkout.LACK_OF_MATERIAL_OR_SPACE,
                    )
                }
                workoutState.value = null
                confirmState.value = null
            }
            2 -> {
                (workoutState.value as WorkoutItem?)?.let {
                    viewModel.cancelWorkoutAction(it, CancellationReasonWorkout.BE_INJURED)
                }
                workoutState.value = null
                confirmState.value = null
            }
            3 -> {
                (workoutState.value as WorkoutItem?)?.let {
                    viewModel.cancelWorkoutAction(
                        it,
                        CancellationReasonWorkout.NOT_SUITABLE_FOR_ME,
                    )
                }
                workoutState.value = null
                confirmState.value = null
            }
            4 -> {
                viewModel.workoutItems = viewModel.workoutManager.updateItems(viewModel.workoutItems)
                workoutState.value = false
                // Kinds 4 and 5 pass confirmState on through LaunchActionLambda kinds 3 and 4
                // respectively, instead of setting it directly.
                viewModel.submitAction(LaunchActionLambda(viewModel, confirmState, 3))
            }
            5 -> {
                workoutState.value = false
                viewModel.submitAction(LaunchActionLambda(viewModel, confirmState, 4))
            }
            // Kinds 6 and 7 and the else branch repeat the reasons of kinds 1, 2 and 3, so any
            // kind above 7 or below 0 cancels with NOT_SUITABLE_FOR_ME.
            6 -> {
                (workoutState.value as WorkoutItem?)?.let {
                    viewModel.cancelWorkoutAction(
                        it,
                        CancellationReasonWorkout.LACK_OF_MATERIAL_OR_SPACE,
                    )
                }
                workoutState.value = null
                confirmState.value = null
            }
            7 -> {
                (workoutState.value as WorkoutItem?)?.let {
                    viewModel.cancelWorkoutAction(it, CancellationReasonWorkout.BE_INJURED)
                }
                workoutState.value = null
                confirmState.value = null
            }
            else -> {
                (workoutState.value as WorkoutItem?)?.let {
                    viewModel.cancelWorkoutAction(it, CancellationReasonWorkout.NOT_SUITABLE_FOR_ME)
                }
                workoutState.value = null
                confirmState.value = null
            }
        }
    }
}
