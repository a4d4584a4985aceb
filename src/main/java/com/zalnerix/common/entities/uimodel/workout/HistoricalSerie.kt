/*
 * Records one completed set of a workout: when it was done, its set number, and its volume,
 * intensity and effort, each as a text value with its type.
 */
package com.zalnerix.common.entities.uimodel.workout

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutEffortType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutIntensityType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutVolumenType

/**
 * Both ids default to null.
 */
data class HistoricalSerie(
    val idWorkout: String? = null,
    val idWorkoutDetail: String? = null,
    val dateCompleted: String,
    val numberSerie: Int,
    val volumeValue: String,
    val volumeType: WorkoutVolumenType,
    val intensityValue: String,
    val intensityType: WorkoutIntensityType,
    val effortValue: String,
    val effortType: WorkoutEffortType,
)
