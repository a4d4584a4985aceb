/*
 * Plain holder for one training session's details and its workout id.
 */
package com.zalnerix.common.entities.uimodel.training

data class SessionTraining(
    var id: String,
    var title: String,
    var durationMin: Int,
    var objective: String,
    var validate: Boolean,
    var idWorkout: String
)
