/*
 * A single Cooper test result: an integer value paired with its date string.
 */
package com.zalnerix.common.entities.uimodel.healthtest

data class CooperValue(
    var date: String,
    var value: Int
)
