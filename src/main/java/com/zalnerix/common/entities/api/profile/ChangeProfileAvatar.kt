/*
 * Wraps one string value in a single-field immutable data class for profile requests.
 */
package com.zalnerix.common.entities.api.profile

data class ChangeProfileAvatar(
    val value: String,
)
