/*
 * Holds blood pressure averages and a list of readings; every field has a default, so an instance
 * can be built with no arguments.
 */
package com.zalnerix.common.entities.uimodel.healthtest

data class BloodPressureInfo(
    var averageSystoticPressure: Int = 0,
    var averageDiastoticPressure: Int = 0,
    var averagePulsePressure: Int = 0,
    var tableData: TableData? = null,
    var values: List<BloodPressureValue> = emptyList()
)
