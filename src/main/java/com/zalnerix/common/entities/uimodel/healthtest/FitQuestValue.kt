/*
 * One dated measurement set: weight is a Float, the other three are Int.
 */
package com.zalnerix.common.entities.uimodel.healthtest

data class FitQuestValue(
    var weight: Float,
    var muscle: Int,
    var grease: Int,
    var water: Int,
    var date: String
)
