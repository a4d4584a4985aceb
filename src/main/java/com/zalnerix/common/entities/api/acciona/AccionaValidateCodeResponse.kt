/*
 * Holds the code check result; temporalCodeKey is nullable and defaults to null.
 */
package com.zalnerix.common.entities.api.acciona

data class AccionaValidateCodeResponse(
    val isValid: Boolean,
    val temporalCodeKey: String?=null
)
