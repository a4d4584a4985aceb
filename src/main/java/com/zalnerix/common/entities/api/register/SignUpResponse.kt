/*
 * Immutable sign-up result holding the user's id, tokens, language code and flags, plus their
 * sign-up centers.
 */
package com.zalnerix.common.entities.api.register

data class SignUpResponse(
    val signUpCenters: List<SignUpCenter>,
    val codeLanguage: String,
    val idUser: Int,
    val publicToken: String,
    val token: String,
    val isDefaultProfile: Boolean,
    val isEnabledTOTP2FA: Boolean
)
