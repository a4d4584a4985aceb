/*
 * One VO2 reading: a date string paired with an integer value.
 */
package com.zalnerix.common.entities.uimodel.healthtest

data class VO2TestValue(
    var date: String,
    var value: Int
)
