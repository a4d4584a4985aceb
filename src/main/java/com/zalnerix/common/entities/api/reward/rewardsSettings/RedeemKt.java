/*
 * Maps a Redeem record to RedeemViewData for display, reading each field into a local first and
 * replacing a missing or blank image URL with a fixed default address.
 */
package com.zalnerix.common.entities.api.reward.rewardsSettings;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData;

public final class RedeemKt {
   public static final RedeemViewData toRedeemViewData(Redeem $this$toRedeemViewData) {
      Intrinsics.checkNotNullParameter($this$toRedeemViewData, "<this>");
      // The reward name becomes the title and is passed sixth of the seven constructor arguments,
      // after the numeric points.
      String title = $this$toRedeemViewData.getReward();
      String date = $this$toRedeemViewData.getDate();
      String idRedeem = $this$toRedeemViewData.getIdRedeem();
      String idReward = $this$toRedeemViewData.getIdReward();
      String description = $this$toRedeemViewData.getDescription();
      int points = $this$toRedeemViewData.getPoints();
      String url = $this$toRedeemViewData.getImageReward().getUrl();
      // A URL that is null, empty or only whitespace falls back to the default; otherwise the
      // getter is called again and that value is used.
      return new RedeemViewData(
         date,
         idRedeem,
         idReward,
         description,
         points,
         title,
         url != null && !StringsKt.isBlank(url) ? $this$toRedeemViewData.getImageReward().getUrl() : "https://images.example/tasks/no-photo.jpg"
      );
   }
}
