/*
 * A single flexibility result: a Float value paired with its date string.
 */
package com.zalnerix.common.entities.uimodel.healthtest

data class FlexibilityValue(
    var date: String,
    var value: Float
)
