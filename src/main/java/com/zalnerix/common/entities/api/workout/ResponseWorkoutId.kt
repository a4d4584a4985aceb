/*
 * Wraps one non-null string, with data-class equality and copy.
 */
package com.zalnerix.common.entities.api.workout

data class ResponseWorkoutId(
    val value: String
)
