/*
 * Describes one listed workout with numeric and string ids, image, tags, favorite and template
 * flags, objective id, and optional description, objective name, creation date and details count.
 */
package com.zalnerix.common.entities.api.workout.selfassigned

data class SelfAssignedWorkoutListItem(
    val description: String? = null,
    val id: Int,
    val idV2: String,
    val image: String,
    val isFavorite: Boolean,
    val isMemberTemplate: Boolean,
    val name: String,
    val tags: List<String>,
    val type: Int,
    val idObjective: Int,
    val objectiveName: String? = null,
    val dateCreated: String? = null,
    val detailsCount: Int? = null
)
