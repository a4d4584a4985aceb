/*
 * Combines required member info with a Subscription, whose own two parts may still be null.
 */
package com.zalnerix.common.entities.api.wallet

data class WalletData(
    val memberInfo: WalletMemberInfo,
    val subscription : Subscription
)
