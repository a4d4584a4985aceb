/*
 * Holds one optional text argument for the rewards screen and reads it from a Bundle. Unlike the
 * required arguments, a failed key check yields null instead of throwing. equals and hashCode
 * treat null as an ordinary value, and hashCode maps it to 0.
 */
package rewards.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import animation.U_2;

public final class RewardsActivityArgs implements NavArgs {

  public final String specificNavigation;

  public RewardsActivityArgs(String specificNavigation) {
    this.specificNavigation = specificNavigation;
  }

  public static final RewardsActivityArgs fromBundle(Bundle bundle) {
    // When the key check is false the string stays null, so code reading specificNavigation must
    // handle null.
    String string = U_2.x(
      bundle,
      "bundle",
      RewardsActivityArgs.class,
      "specificNavigation"
    )
      ? bundle.getString("specificNavigation")
      : null;
    return new RewardsActivityArgs(string);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof RewardsActivityArgs)) {
      return false;
    }
    return Intrinsics.areEqual(
      this.specificNavigation,
      ((RewardsActivityArgs) o).specificNavigation
    );
  }

  @Override
  public final int hashCode() {
    String str = this.specificNavigation;
    return str == null ? 0 : str.hashCode();
  }

  @Override
  public final String toString() {
    return android.support.v4.media.d_2.o(
      new StringBuilder("RewardsActivityArgs(specificNavigation="),
      this.specificNavigation,
      ")"
    );
  }
}
