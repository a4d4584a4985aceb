/*
 * Carries the first and last name of a guest to add; neither may be null.
 */
package com.zalnerix.common.entities.api.booking

data class NewGuest(
    val name: String,
    val lastName: String
)
