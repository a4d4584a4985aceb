/*
 * Staff record with an integer id; all fields, including both photo fields, are non-null.
 */
package com.zalnerix.common.entities.api.onboarding

data class Staff(
    val id: Int,
    val lastName: String,
    val name: String,
    val photo: String,
    val publicToken: String,
    val urlPhoto: String
)
