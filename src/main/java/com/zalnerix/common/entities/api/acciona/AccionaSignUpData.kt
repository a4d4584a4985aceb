/*
 * Holds the sign-up request; temporalCodeKey matches the field that AccionaValidateCodeResponse
 * can return.
 */
package com.zalnerix.common.entities.api.acciona

data class AccionaSignUpData(
    val name: String,
    val lastName: String,
    val mobile: String,
    val password: String,
    val birthday: String,
    val email: String,
    val gender: Int,
    val temporalCodeKey: String
)
