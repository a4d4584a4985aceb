/*
 * Program list entry that adds a string id, its objective's id and an optional objective name, and
 * passes every other field straight to SelfAssignedListItem.
 */
package com.zalnerix.common.entities.uimodel.workout

import com.zalnerix.common.entities.api.workout.selfassigned.SelfAssignedWorkoutType

class SelfAssignedProgram(
    val id: String, val idObjective: Int,
    val objectiveName: String?, type: SelfAssignedWorkoutType,
    image: String? = null, name: String, tags: List<String>, description: String? = null,
    isFavorite: Boolean = false, dateCreated: String? = null, detailsCount: Int? = null
) : SelfAssignedListItem(type, image, name, description, isFavorite, tags, dateCreated, detailsCount)
