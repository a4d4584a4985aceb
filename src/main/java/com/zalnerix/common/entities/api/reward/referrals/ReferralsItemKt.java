/*
 * Converts a ReferralsItem into ReferralData. It joins the guest's first and last name, translates
 * the numeric last action into a ReferralType, and passes the two QR code fields through.
 */
package com.zalnerix.common.entities.api.reward.referrals;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.uimodel.rewards.ReferralData;
import com.zalnerix.common.entities.uimodel.rewards.ReferralType;

import java.util.Arrays;

public final class ReferralsItemKt {
   public static final ReferralData toReferrals(ReferralsItem $this$toReferrals) {
      Intrinsics.checkNotNullParameter($this$toReferrals, "<this>");
      // A null name part prints as null, as in "X null".
      String guestName = String.format("%s %s", Arrays.copyOf(new Object[]{$this$toReferrals.getGuestName(), $this$toReferrals.getGuestLastName()}, 2));
      ReferralType referralType;
      // Actions 8 and 19 both map to DISCHARGE_CONFIRMED and 9 maps to PROOF_REQUESTED. Every
      // other code, such as 0, falls through to PROOF_VALIDATED, so any new action code is treated
      // as validated unless a case is added.
      switch ($this$toReferrals.getLastAction()) {
         case 8:
            referralType = ReferralType.DISCHARGE_CONFIRMED;
            break;
         case 9:
            referralType = ReferralType.PROOF_REQUESTED;
            break;
         case 19:
            referralType = ReferralType.DISCHARGE_CONFIRMED;
            break;
         default:
            referralType = ReferralType.PROOF_VALIDATED;
      }

      return new ReferralData(guestName, referralType, $this$toReferrals.getQrCode(), $this$toReferrals.getQrCodeLink());
   }
}
