package com.zalnerix.common.entities.api.workout

/**
 * A workout as its editor loads and saves it: id, name, description, whether the member may edit
 * it, the training plan it was assigned from (null for the member's own workouts) and its
 * elements in order.
 */
data class EditableWorkoutDto(
    val id: String = "",
    val name: String? = null,
    val description: String? = null,
    val canEdit: Boolean = true,
    val assignedTrainingPlan: String? = null,
    val entities: List<WorkoutBlockDetail> = emptyList(),
)
