/*
 * Holds one optional boolean flag for the rewards tutorial screen. fromBundle reads the flag from
 * a Bundle and uses false when the key check fails, so it never throws for a missing flag.
 */
package rewards.ui;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import animation.U_2;

public final class RewardsTutorialActivityArgs implements NavArgs {

  public final boolean openBeforeRewards;

  public RewardsTutorialActivityArgs(boolean openBeforeRewards) {
    this.openBeforeRewards = openBeforeRewards;
  }

  public static final RewardsTutorialActivityArgs fromBundle(Bundle bundle) {
    boolean z = U_2.x(
      bundle,
      "bundle",
      RewardsTutorialActivityArgs.class,
      "openBeforeRewards"
    )
      ? bundle.getBoolean("openBeforeRewards")
      : false;
    return new RewardsTutorialActivityArgs(z);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof RewardsTutorialActivityArgs)) {
      return false;
    }
    RewardsTutorialActivityArgs rewardsTutorialActivityArgs =
      (RewardsTutorialActivityArgs) o;
    return (
      this.openBeforeRewards == rewardsTutorialActivityArgs.openBeforeRewards
    );
  }

  @Override
  public final int hashCode() {
    // Boolean.hashCode gives 1231 for true and 1237 for false, so the two possible instances hash
    // differently.
    return Boolean.hashCode(this.openBeforeRewards);
  }

  @Override
  public final String toString() {
    return (
      "RewardsTutorialActivityArgs(openBeforeRewards=" +
      this.openBeforeRewards +
      ")"
    );
  }
}
