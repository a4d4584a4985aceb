/*
 * Holds the sign-up result: user id, tokens, language, centers, default-profile flag, and whether
 * TOTP two-factor sign-in is enabled.
 */
package com.zalnerix.common.entities.api.acciona

import com.zalnerix.common.entities.api.register.SignUpCenter

data class AccionaSignUpResponse(
    val centers: List<SignUpCenter>,
    val codeLanguage: String,
    val idUser: Int,
    val publicToken: String,
    val token: String,
    val isDefaultProfile: Boolean,
    val isEnabledTOTP2FA: Boolean
)
