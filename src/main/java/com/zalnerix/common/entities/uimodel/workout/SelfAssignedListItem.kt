/*
 * Open base class for self-assigned list entries: type and name are required, while image,
 * description, tags, creation date and details count default to null or empty.
 */
package com.zalnerix.common.entities.uimodel.workout

import com.zalnerix.common.entities.api.workout.selfassigned.SelfAssignedWorkoutType

open class SelfAssignedListItem(
    val type: SelfAssignedWorkoutType,
    val image : String? = null,
    val name : String,
    val description : String? = null,
    val isFavorite : Boolean = false,
    val tags : List<String> = emptyList(),
    val dateCreated : String? = null,
    val detailsCount: Int? = null
)
