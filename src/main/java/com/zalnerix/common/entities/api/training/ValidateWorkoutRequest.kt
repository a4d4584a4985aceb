/*
 * Request data pairing exercises to validate with a satisfaction value.
 */
package com.zalnerix.common.entities.api.training

import java.util.ArrayList

data class ValidateWorkoutRequest(
    val mustValidateCurrentSession: Boolean,
    val exercisesToValidate: ArrayList<ValidateWorkout>,
    val statWorkout: StatWorkout? = null,
    val satisfaction: Int
)
