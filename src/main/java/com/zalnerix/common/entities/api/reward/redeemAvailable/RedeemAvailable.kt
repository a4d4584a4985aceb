package com.zalnerix.common.entities.api.reward.redeemAvailable

/** The rewards the member can redeem now (a JSON array). */
class RedeemAvailable : ArrayList<RedeemAvailableItem>()
