package com.zalnerix.common.entities.api.register;

import Df.c0_2;

import com.zalnerix.common.entities.api.CentersData;

public final class SignUpCenterKt {
   public static final CentersData toCenterData(SignUpCenter $this$toCenterData) {
      c0_2.q0($this$toCenterData, "<this>");
      // Only six fields come from SignUpCenter, and the seventh argument is always false.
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
