/*
 * Workout list entry that only adds a string id; every other constructor argument, including tags,
 * creation date and details count, goes to SelfAssignedListItem.
 */
package com.zalnerix.common.entities.uimodel.workout

import com.zalnerix.common.entities.api.workout.selfassigned.SelfAssignedWorkoutType

class SelfAssignedWorkout(
    val id: String, type: SelfAssignedWorkoutType,
    image: String? = null, name: String, tags: List<String>, description: String? = null,
    isFavorite: Boolean = false, dateCreated: String? = null, detailsCount: Int? = null
) : SelfAssignedListItem(type, image, name, description, isFavorite, tags, dateCreated, detailsCount)
