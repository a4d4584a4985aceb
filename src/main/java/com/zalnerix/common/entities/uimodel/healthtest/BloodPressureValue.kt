/*
 * One dated blood pressure reading; all four fields are required, with no defaults.
 */
package com.zalnerix.common.entities.uimodel.healthtest

data class BloodPressureValue(
    var systoticPressure: Int,
    var diastoticPressure: Int,
    var fcr: Int,
    var date: String,
)
