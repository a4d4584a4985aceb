/*
 * Holds a unit label and a list of dated VO2TestValue readings.
 */
package com.zalnerix.common.entities.uimodel.healthtest

data class VO2TestData(
    var unit: String,
    var values: ArrayList<VO2TestValue>
)
