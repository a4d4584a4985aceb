/*
 * Pairs an entity's integer id with one named boolean property and its value.
 */
package com.zalnerix.common.entities.api.settings

data class CheckPropertyPermission(
    val idEntity: Int,
    val propertyValue: Boolean,
    val propertyName: String
)
