/*
 * Carries a token and OS name; hardwareId defaults to "1" and idTgCustom to null.
 */
package com.zalnerix.common.entities.api

data class RegisterTokenData(
    val token: String,
    val os: String,
    val idTgCustom: Int? = null,
    val hardwareId: String = "1"
)
