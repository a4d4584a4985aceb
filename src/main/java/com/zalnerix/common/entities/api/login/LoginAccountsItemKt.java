/*
 * Builds an Account for one login item by merging the user fields of LoginAccountsItem with the
 * settings of the CentersData it belongs to. Both the item and the center must be non-null.
 */
package com.zalnerix.common.entities.api.login;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.api.CentersData;

import java.util.Arrays;

public final class LoginAccountsItemKt {
   public static final Account toAccount(LoginAccountsItem $this$toAccount, CentersData center) {
      Intrinsics.checkNotNullParameter($this$toAccount, "<this>");
      Intrinsics.checkNotNullParameter(center, "center");
      int id = $this$toAccount.getIdUser();
      // "%s %s" prints a null part as the text null, so a first name X with no last name gives "X
      // null".
      String format = String.format("%s %s", Arrays.copyOf(new Object[]{$this$toAccount.getName(), $this$toAccount.getLastname()}, 2));
      // A null token becomes an empty string. The profile counts as default only when both the
      // item and the center set the flag, so true with false gives false.
      return new Account(
         id,
         format,
         $this$toAccount.getPhotoURL(),
         $this$toAccount.getToken() != null ? $this$toAccount.getToken() : "",
         center.getId(),
         center.getName(),
         center.isRequiredMember2FA(),
         $this$toAccount.getCodeLanguage(),
         $this$toAccount.isDefaultProfile() && center.isDefaultProfile(),
         $this$toAccount.isEnabledTOTP2FA(),
         center.isDeviceBlocked()
      );
   }
}
