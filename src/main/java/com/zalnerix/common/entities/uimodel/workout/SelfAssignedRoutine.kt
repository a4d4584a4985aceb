/*
 * Routine entry with an Int id and objective fields; it passes no tags, creation date or details
 * count, so those keep the base defaults.
 */
package com.zalnerix.common.entities.uimodel.workout

import com.zalnerix.common.entities.api.workout.selfassigned.SelfAssignedWorkoutType

class SelfAssignedRoutine(
    val id: Int, val idObjective: Int, val objectiveName: String?,
    type: SelfAssignedWorkoutType,
    image: String? = null, name: String, description: String? = null,
    isFavorite: Boolean = false
) : SelfAssignedListItem(
    type,
    image,
    name,
    description,
    isFavorite
)
