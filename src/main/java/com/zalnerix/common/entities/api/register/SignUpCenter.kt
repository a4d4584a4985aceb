/*
 * Immutable value describing one sign-up center, with its token and profile flags.
 */
package com.zalnerix.common.entities.api.register

data class SignUpCenter(
    val address: String,
    val id: Int,
    val name: String,
    val publicToken: String,
    val isRequiredMember2FA : Boolean,
    val isDefaultProfile : Boolean
)
