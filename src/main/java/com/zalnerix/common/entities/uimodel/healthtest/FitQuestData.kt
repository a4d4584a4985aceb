/*
 * Pairs table data with a mutable ArrayList of FitQuestValue entries.
 */
package com.zalnerix.common.entities.uimodel.healthtest

data class FitQuestData(
    var tableData: PairTableData,
    var values: ArrayList<FitQuestValue>
)
