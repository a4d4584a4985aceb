package com.zalnerix.common.entities.uimodel.home

/**
 * Model of the resume health data.
 *
 * @property date Date of the measurement.
 * @property steps Steps taken.
 * @property distance Distance walked.
 * @property activityTime Time of activity.
 * @property caloriesBurned Calories burned.
 * @property caloriesBurnedTotal Total calories burned.
 * @property timeInBed Time in bed.
 * @property sleeping Amount of time sleeping.
 * @property efficiency Efficiency in sleep.
 */
data class ResumeHealthData(
    val date: String,
    val steps: Int?=null,
    val distance: Int?=null,
    val activityTime: Int?=null,
    val caloriesBurned: Int?=null,
    val caloriesBurnedTotal: Int?=null,
    val timeInBed: Int?=null,
    val sleeping: Int?=null,
    val efficiency: Int?=null,
)
