/*
 * Maps a redeemable reward item to the RewardRedeemProduct UI model, using a fixed default image
 * address whenever the item's image URL is missing or blank.
 */
package com.zalnerix.common.entities.api.reward.redeemAvailable;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.uimodel.rewards.redeem.RewardRedeemProduct;

public final class RedeemAvailableItemKt {
   public static final RewardRedeemProduct toRewardRedeemProduct(RedeemAvailableItem $this$toRewardRedeemProduct) {
      Intrinsics.checkNotNullParameter($this$toRewardRedeemProduct, "<this>");
      // A null, empty or whitespace-only URL such as "  " falls back to the default address.
      // getImageReward is dereferenced each time, and in the chosen branch the URL is read again
      // and that result is used.
      return new RewardRedeemProduct(
         $this$toRewardRedeemProduct.getId(),
         $this$toRewardRedeemProduct.getName(),
         $this$toRewardRedeemProduct.getPointsRequired(),
         $this$toRewardRedeemProduct.getAmoutOfUnits(),
         $this$toRewardRedeemProduct.getDescription(),
         $this$toRewardRedeemProduct.getImageReward().getUrl() != null && !StringsKt.isBlank($this$toRewardRedeemProduct.getImageReward().getUrl())
            ? $this$toRewardRedeemProduct.getImageReward().getUrl()
            : "https://images.example/tasks/no-photo.jpg"
      );
   }
}
