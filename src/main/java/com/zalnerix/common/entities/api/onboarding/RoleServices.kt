/*
 * Holds a service role's id and display name.
 */
package com.zalnerix.common.entities.api.onboarding

data class RoleServices(
    val id: String,
    val name: String
)
