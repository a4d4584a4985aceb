/*
 * Holds an invited user's name; creationDate, kept as a String, and photoUrl both default to null.
 */
package com.zalnerix.common.entities.api.settings

data class UserInvitedCorporateData(
    val name: String,
    val lastName: String,
    val creationDate: String? = null,
    val photoUrl: String? = null
)
