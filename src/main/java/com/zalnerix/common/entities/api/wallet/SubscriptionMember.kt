/*
 * Keeps the subscription's three dates as plain strings, unparsed, alongside a Double price.
 */
package com.zalnerix.common.entities.api.wallet

data class SubscriptionMember(
    val cancelDate: String,
    val firstDate: String,
    val idSubscription: String,
    val nextDate: String,
    val price: Double
)
