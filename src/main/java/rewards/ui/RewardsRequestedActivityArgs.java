/*
 * Carries the redeem data for the requested-reward screen. fromBundle treats rewardRequestedNavKey
 * as required: it throws IllegalArgumentException when the key check fails or the stored value is
 * null, and UnsupportedOperationException when the type is neither Parcelable nor Serializable.
 * Any instance it returns therefore holds a non-null value.
 */
package rewards.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData;

import java.io.Serializable;

import animation.U_2;

public final class RewardsRequestedActivityArgs implements NavArgs {

  public final RedeemViewData rewardRequestedNavKey;

  /**
   * There is no null check here, and hashCode dereferences the field, so the value given must be
   * non-null.
   */
  public RewardsRequestedActivityArgs(RedeemViewData rewardRequestedNavKey) {
    this.rewardRequestedNavKey = rewardRequestedNavKey;
  }

  public static final RewardsRequestedActivityArgs fromBundle(Bundle bundle) {
    if (
      !U_2.x(
        bundle,
        "bundle",
        RewardsRequestedActivityArgs.class,
        "rewardRequestedNavKey"
      )
    ) {
      throw new IllegalArgumentException(
        "Required argument \"rewardRequestedNavKey\" is missing and does not have an android:defaultValue"
      );
    }
    if (
      !Parcelable.class.isAssignableFrom(RedeemViewData.class) &&
      !Serializable.class.isAssignableFrom(RedeemViewData.class)
    ) {
      throw new UnsupportedOperationException(
        RedeemViewData.class.getName().concat(
          " must implement Parcelable or Serializable or must be an Enum."
        )
      );
    }
    // The Object from bundle.get is cast without a type check, so a stored value of another type
    // throws ClassCastException.
    RedeemViewData redeemViewData = (RedeemViewData) bundle.get(
      "rewardRequestedNavKey"
    );
    if (redeemViewData == null) {
      throw new IllegalArgumentException(
        "Argument \"rewardRequestedNavKey\" is marked as non-null but was passed a null value."
      );
    }
    return new RewardsRequestedActivityArgs(redeemViewData);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof RewardsRequestedActivityArgs)) {
      return false;
    }
    return Intrinsics.areEqual(
      this.rewardRequestedNavKey,
      ((RewardsRequestedActivityArgs) o).rewardRequestedNavKey
    );
  }

  @Override
  public final int hashCode() {
    // Delegates wholly to the single field, which matches equals comparing only that field.
    return this.rewardRequestedNavKey.hashCode();
  }

  @Override
  public final String toString() {
    return (
      "RewardsRequestedActivityArgs(rewardRequestedNavKey=" +
      this.rewardRequestedNavKey +
      ")"
    );
  }
}
