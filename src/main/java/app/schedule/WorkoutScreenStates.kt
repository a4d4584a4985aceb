package app.schedule

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem

/**
 * The workout a workout screen edits: its id, name and description, whether the member may edit
 * it, and the training plan it was assigned from (null for the member's own workouts).
 */
data class ChatAction(
    val id: String = "",
    val name: String? = null,
    val description: String? = null,
    val canEdit: Boolean = true,
    val assignedTrainingPlan: String? = null,
)

/**
 * What the workout's options sheet shows: the workout, a snapshot of its items, whether the workout
 * itself can be edited, and whether an assigned training plan may be edited.
 */
data class ActionsWorkout(
    val workoutInfo: ChatAction = ChatAction(),
    val workoutItems: List<WorkoutItem> = emptyList(),
    val originalCanEdit: Boolean = true,
    val canEditAssignedTrainingPlan: Boolean = true,
)

/**
 * One-off flags of a workout screen: loading, an exercise edited, and the outcome of sending a
 * machine QR request. Each new state starts from all flags off.
 */
data class ComponentType(
    val showLoading: Boolean = false,
    val isExerciseEdited: Boolean = false,
    val machineError: Boolean = false,
    val requestSentSuccessfully: Boolean = false,
    val requestSentError: Boolean = false,
)
