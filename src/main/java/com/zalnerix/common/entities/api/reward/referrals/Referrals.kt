package com.zalnerix.common.entities.api.reward.referrals

/** The member's referrals (a JSON array). */
class Referrals : ArrayList<ReferralsItem>()
