package com.zalnerix.common.entities.api.training

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One session of a routine as the training API sends it: its place in the routine (number, week
 * and day) and its exercises in three parts, warm-up, main and calm-down.
 */
@Parcelize
data class Session(
    val idWorkoutHeader: Int = 0,
    val numberSession: Int = 0,
    val numberSessionDay: Int = 0,
    val numberSessionWeek: Int = 0,
    val warmUpPart: ArrayList<Exercise> = arrayListOf(),
    val mainPart: ArrayList<Exercise> = arrayListOf(),
    val calmDownPart: ArrayList<Exercise> = arrayListOf(),
    val sessionState: Int = 0
) : Parcelable
