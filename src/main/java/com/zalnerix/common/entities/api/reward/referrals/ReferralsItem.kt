/*
 * Immutable record for one referral entry; qrCode and qrCodeLink may be null, and every other
 * field is required.
 */
package com.zalnerix.common.entities.api.reward.referrals

data class ReferralsItem(
    val dateCreate: String,
    val guestLastName: String,
    val guestName: String,
    val idInvitation: String,
    val lastAction: Int,
    val lastActionText: String,
    val qrCode: String?,
    val qrCodeLink: String?
)
