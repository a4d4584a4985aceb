/*
 * Holds optional sport or activity ids and completion details, with idTypeWorkout defaulting to 2
 * when omitted.
 */
package com.zalnerix.common.entities.api.training.addreplace

data class AddActivityOrSportExternal(
    val idSport: Int? = null,
    val idActivity: Int? = null,
    val dateCompleted: String? = null,
    val idTypeWorkout: Int = 2,
    val distance: Int? = null,
    val duration: Int? = null,
    val observation: String? = null
)
