/*
 * Holds one Rockport test entry: id, time, fc, vo2max and date string.
 */
package com.zalnerix.common.entities.api.healthtest.rockportTest

data class RockportTestItem(
    val id: Int,
    val time: Int,
    val fc: Int,
    val vo2max: Double,
    val date: String
)
