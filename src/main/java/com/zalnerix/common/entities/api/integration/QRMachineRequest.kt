/*
 * Bundles a machine serial number, QR guid and center info, with a mutable workout origin and an
 * exercise id that defaults to null.
 */
package com.zalnerix.common.entities.api.integration

data class QRMachineRequest(
    val serialNumber: String,
    var workoutMobileOrigin: Int,
    val qrGuid: String,
    val machineCenterInfo: MachineCenterInfo,
    var idExercise: Int? = null
)
