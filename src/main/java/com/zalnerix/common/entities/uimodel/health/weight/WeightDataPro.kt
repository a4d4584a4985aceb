package com.zalnerix.common.entities.uimodel.health.weight

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One reading of the body-composition (pro) scale: the totals of WeightData plus muscle and fat
 * mass (kg) of the trunk and of each leg and arm, and the member, centre and height it was taken
 * for. Slots the scale does not measure default to 0.
 */
@Parcelize
data class WeightDataPro(
    val weight: Float,
    val date: String,
    val bodyFat: Float,
    val muscleMass: Float,
    val imc: Float,
    val visceralFat: Float,
    val basalMetabolism: Float,
    val boneMass: Float = 0f,
    val percentageWater: Float,
    val calories: Float = 0f,
    val adiposity: Float = 0f,
    val muscleKgTrunk: Float,
    val muscleKgLeftLeg: Float,
    val muscleKgRightLeg: Float,
    val muscleKgLeftArm: Float,
    val muscleKgRightArm: Float,
    val bodyFatPercentage: Float,
    val bodyFatKgTrunk: Float,
    val bodyFatKgLeftLeg: Float,
    val bodyFatKgRightLeg: Float,
    val bodyFatKgLeftArm: Float,
    val bodyFatKgRightArm: Float,
    val idCenter: Int,
    val idUser: Int,
    val height: Int
) : Parcelable
