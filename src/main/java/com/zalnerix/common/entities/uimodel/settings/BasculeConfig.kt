/*
 * Holds mutable user body settings: birthdate text, height, and integer-coded gender and activity
 * level.
 */
package com.zalnerix.common.entities.uimodel.settings

data class BasculeConfig(
    var birthdate: String,
    var height: Int,
    var gender: Int,
    var activityLevel: Int
)
