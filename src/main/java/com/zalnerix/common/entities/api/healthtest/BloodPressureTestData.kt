/*
 * Groups one Legend with a mutable ArrayList of BloodPressureTest readings.
 */
package com.zalnerix.common.entities.api.healthtest

data class BloodPressureTestData(
    val legend: Legend,
    val tests: ArrayList<BloodPressureTest>
)
