/*
 * Carries an access-check result code plus an optional url, error text and AccessToWorkout.
 */
package com.zalnerix.common.entities.uimodel.timetablebooking

data class ValidateAccessInfo(
    var code: Int,
    var url: String? = null,
    var errorMessage: String? = null,
    val accessToWorkout: AccessToWorkout? = null
)
