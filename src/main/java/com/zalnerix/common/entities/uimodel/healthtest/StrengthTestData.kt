/*
 * Holds a unit label and StrenghtTestGroupValue entries keyed by string.
 */
package com.zalnerix.common.entities.uimodel.healthtest

data class StrengthTestData(
    var unit: String,
    var values: Map<String, StrenghtTestGroupValue>,
)
