package com.zalnerix.common.entities.api

/** Body of LopdApi.updateBiometryLopd: the member's answer to the processing of biometric data. */
data class ParamsBiometryLOPD(val isAceptedBiometricLOPD: Boolean)
