/*
 * Groups Cooper test values with a unit string and table data, keeping the values in a mutable
 * ArrayList.
 */
package com.zalnerix.common.entities.uimodel.healthtest

data class CooperData(
    var values: ArrayList<CooperValue>,
    var unit: String,
    var table: PairTableData
)
