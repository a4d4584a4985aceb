/*
 * Pairs an email with the numeric temporal code to be checked.
 */
package com.zalnerix.common.entities.api.acciona

data class AccionaValidateCode(
    val email: String,
    val temporalCode: Int
)
