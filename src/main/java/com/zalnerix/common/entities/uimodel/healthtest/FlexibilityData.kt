/*
 * Has the same shape as CooperData, but its entries are FlexibilityValue items with Float values.
 */
package com.zalnerix.common.entities.uimodel.healthtest

data class FlexibilityData(
    var values: ArrayList<FlexibilityValue>,
    var unit: String,
    var table: PairTableData
)
