/*
 * Holds an id and type plus two optional, null-defaulted settings.
 */
package com.zalnerix.common.entities.uimodel.programs

data class EventValidateConfig(
    val id: String,
    val type: Int,
    val cancellationReason: Int? = null,
    val allEvents: Boolean? = null,
)
