/*
 * Turns a SignUpCenter chosen during registration into CentersData by copying its id, name,
 * address, public token and the two profile flags.
 */
package com.zalnerix.common.entities.api.register;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.api.CentersData;

public final class SignUpCenterKt {
   public static final CentersData toCenterData(SignUpCenter $this$toCenterData) {
      Intrinsics.checkNotNullParameter($this$toCenterData, "<this>");
      // The seventh argument is always false, whatever the sign-up center holds, and the trailing
      // values are fixed.
      return new CentersData(
         $this$toCenterData.getId(),
         $this$toCenterData.getName(),
         $this$toCenterData.getAddress(),
         $this$toCenterData.getPublicToken(),
         $this$toCenterData.isDefaultProfile(),
         $this$toCenterData.isRequiredMember2FA(),
         false,
         64,
         null
      );
   }
}
