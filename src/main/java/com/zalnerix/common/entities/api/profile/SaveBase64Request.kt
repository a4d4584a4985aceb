/*
 * Carries a single string value in an immutable data class with generated equality.
 */
package com.zalnerix.common.entities.api.profile

data class SaveBase64Request(
    val value: String,
)
