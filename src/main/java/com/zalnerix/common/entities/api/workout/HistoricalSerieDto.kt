/*
 * Holds one completed series: its completion date and number, plus nullable value-and-type pairs
 * for volume, intensity and effort.
 */
package com.zalnerix.common.entities.api.workout

data class HistoricalSerieDto(
    val idWorkout: String? = null,
    val idWorkoutDetail: String? = null,
    val dateCompleted: String,
    val numberSerie: Int,
    val volumeValue: String?,
    val volumeType: Int?,
    val intensityValue: String?,
    val intensityType: Int?,
    val effortValue: String?,
    val effortType: Int?
)
