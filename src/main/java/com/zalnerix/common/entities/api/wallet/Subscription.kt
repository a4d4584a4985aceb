/*
 * Wraps two optional parts, so either or both may be null by default.
 */
package com.zalnerix.common.entities.api.wallet

data class Subscription (
    val subscriptionCenter: SubscriptionCenter? = null,
    val subscriptionMember: SubscriptionMember? = null
)
