/*
 * Carries one optional token string, which defaults to null when none is given.
 */
package com.zalnerix.common.entities.api.shop

data class CustomerAccessToken(
    val token: String? = null
)
