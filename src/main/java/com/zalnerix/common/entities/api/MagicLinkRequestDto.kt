package com.zalnerix.common.entities.api

/** Asks the server to e-mail a one-use login link to email. */
data class MagicLinkRequestDto(
    val email: String
)
