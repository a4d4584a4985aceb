package com.zalnerix.common.entities.api.reward.history

/** The member's points movements (a JSON array). */
class RewardsHistory : ArrayList<RewardsHistoryItem>()
