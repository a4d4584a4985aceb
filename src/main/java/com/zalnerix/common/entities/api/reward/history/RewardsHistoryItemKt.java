/*
 * Maps a RewardsHistoryItem to a RewardHistory row. It copies the text fields and points and
 * derives whether the entry is a credit from its numeric type.
 */
package com.zalnerix.common.entities.api.reward.history;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.uimodel.rewards.RewardHistory;

public final class RewardsHistoryItemKt {
   public static final RewardHistory toRewardHistory(RewardsHistoryItem $this$toRewardHistory) {
      Intrinsics.checkNotNullParameter($this$toRewardHistory, "<this>");
      String reason = $this$toRewardHistory.getReason();
      String dateAction = $this$toRewardHistory.getDateAction();
      String observation = $this$toRewardHistory.getObservation();
      String staffAction = $this$toRewardHistory.getStaffAction();
      int points = $this$toRewardHistory.getPoints();
      int type = $this$toRewardHistory.getType();
      // Only types 0, 1 and 2 count as a credit; any other value, such as 3 or -1, yields false.
      boolean isCredit = type == 0 || type == 1 || type == 2;
      return new RewardHistory(reason, dateAction, points, observation, staffAction, isCredit);
   }
}
