/*
 * Identifies a service by id and code; photo URL and description default to null.
 */
package com.zalnerix.common.entities.api.onboarding

data class TaskService(
    val code: String,
    val color: String,
    val id: String,
    val name: String,
    val urlPhoto: String? = null,
    val description: String? = null
)
