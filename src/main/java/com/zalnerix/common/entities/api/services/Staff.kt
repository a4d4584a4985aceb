/*
 * Describes a staff member; lastName and photo may be null, but urlPhoto is required.
 */
package com.zalnerix.common.entities.api.services

data class Staff(
    val id: String,
    val name: String,
    val lastName: String?,
    val photo: String?,
    val urlPhoto: String
)
