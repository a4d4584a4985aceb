/*
 * Click callback that checks each item's type. WorkoutInProgram items go to onWorkoutInProgress
 * and every other item goes to onOtherItem. This lets one callable be passed wherever a single
 * click handler is expected.
 */
package ui.workout

import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram

internal class WorkoutItemClickHandler(
    private val onOtherItem: (WorkoutItemInProgram) -> Unit,
    private val onWorkoutInProgress: (WorkoutItemInProgram) -> Unit,
) : (WorkoutItemInProgram) -> Unit {
    override fun invoke(event: WorkoutItemInProgram): Unit {
        when (event) {
            is WorkoutItemInProgram.WorkoutInProgram -> onWorkoutInProgress(event)

            else -> onOtherItem(event)
        }
    }
}
