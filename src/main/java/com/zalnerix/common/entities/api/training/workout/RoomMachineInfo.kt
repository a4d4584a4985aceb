/*
 * Immutable value that ties an exercise id to a machine and a room, with their names, number
 * string, URL and a picture flag.
 */
package com.zalnerix.common.entities.api.training.workout

/**
 * As a data class, equals and hashCode compare all eight fields; unlike Execution it is not
 * Parcelable.
 */
data class RoomMachineInfo(
    val idExercise: Int,
    val idMachine: Int,
    val idRoom: Int,
    val machineName: String,
    val machineNumber: String,
    val roomName: String,
    val urlMachine: String,
    val withOwnPicture: Boolean
)
