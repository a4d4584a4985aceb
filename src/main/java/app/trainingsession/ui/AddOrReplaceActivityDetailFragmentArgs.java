/*
 * Holds the navigation arguments for the activity add-or-replace detail screen and rebuilds them
 * from a Bundle. fromBundle checks the three required keys in order (action, basicData, then
 * newActivity) and throws IllegalArgumentException at the first one that is missing or null, so an
 * instance it returns never holds a null object. equals, hashCode and toString cover all three
 * fields in the manner of a Kotlin data class.
 */
package app.trainingsession.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import com.zalnerix.common.entities.api.training.addreplace.Activity;
import com.zalnerix.common.entities.uimodel.training.AddOrReplaceBasicData;

import java.io.Serializable;

import animation.U_2;

public final class AddOrReplaceActivityDetailFragmentArgs implements NavArgs {

  /**
   * The click listener treats 0 as add and any other value as replace.
   */
  public final int action;
  public final AddOrReplaceBasicData basicData;
  public final Activity newActivity;

  /**
   * Callers must pass non-null objects, because hashCode dereferences basicData and newActivity
   * without a check.
   */
  public AddOrReplaceActivityDetailFragmentArgs(
    int i,
    AddOrReplaceBasicData addOrReplaceBasicData,
    Activity activity
  ) {
    this.action = i;
    this.basicData = addOrReplaceBasicData;
    this.newActivity = activity;
  }

  public static final AddOrReplaceActivityDetailFragmentArgs fromBundle(
    Bundle bundle
  ) {
    if (
      !U_2.x(
        bundle,
        "bundle",
        AddOrReplaceActivityDetailFragmentArgs.class,
        "action"
      )
    ) {
      throw new IllegalArgumentException(
        "Required argument \"action\" is missing and does not have an android:defaultValue"
      );
    }
    // The int is read only after the key check, because getInt returns 0 for an absent key, which
    // the listener would take as add.
    int i = bundle.getInt("action");
    if (!bundle.containsKey("basicData")) {
      throw new IllegalArgumentException(
        "Required argument \"basicData\" is missing and does not have an android:defaultValue"
      );
    }
    // This check fails only if the type implements neither Parcelable nor Serializable, and it
    // runs before any cast is tried.
    if (
      !Parcelable.class.isAssignableFrom(AddOrReplaceBasicData.class) &&
      !Serializable.class.isAssignableFrom(AddOrReplaceBasicData.class)
    ) {
      throw new UnsupportedOperationException(
        AddOrReplaceBasicData.class.getName().concat(
          " must implement Parcelable or Serializable or must be an Enum."
        )
      );
    }
    AddOrReplaceBasicData addOrReplaceBasicData = (AddOrReplaceBasicData) bundle.get(
      "basicData"
    );
    // A key stored with a null value passes containsKey, so the value itself is checked
    // separately.
    if (addOrReplaceBasicData == null) {
      throw new IllegalArgumentException(
        "Argument \"basicData\" is marked as non-null but was passed a null value."
      );
    }
    if (!bundle.containsKey("newActivity")) {
      throw new IllegalArgumentException(
        "Required argument \"newActivity\" is missing and does not have an android:defaultValue"
      );
    }
    if (
      !Parcelable.class.isAssignableFrom(Activity.class) &&
      !Serializable.class.isAssignableFrom(Activity.class)
    ) {
      throw new UnsupportedOperationException(
        Activity.class.getName().concat(
          " must implement Parcelable or Serializable or must be an Enum."
        )
      );
    }
    // bundle.get returns Object, so a stored value of another type throws ClassCastException at
    // this cast.
    Activity activity = (Activity) bundle.get("newActivity");
    if (activity != null) {
      return new AddOrReplaceActivityDetailFragmentArgs(
        i,
        addOrReplaceBasicData,
        activity
      );
    }
    throw new IllegalArgumentException(
      "Argument \"newActivity\" is marked as non-null but was passed a null value."
    );
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof AddOrReplaceActivityDetailFragmentArgs)) {
      return false;
    }
    AddOrReplaceActivityDetailFragmentArgs
      addOrReplaceActivityDetailFragmentArgs =
      (AddOrReplaceActivityDetailFragmentArgs) obj;
    if (
      this.action != addOrReplaceActivityDetailFragmentArgs.action
    ) {
      return false;
    }
    if (
      !Intrinsics.areEqual(
        this.basicData,
        addOrReplaceActivityDetailFragmentArgs.basicData
      )
    ) {
      return false;
    }
    return Intrinsics.areEqual(
      this.newActivity,
      addOrReplaceActivityDetailFragmentArgs.newActivity
    );
  }

  @Override
  public final int hashCode() {
    // Mixes the fields with multiplier 31 in the order action, basicData, newActivity. For action
    // 2, 2*31=62 is added to basicData's hash, that sum is multiplied by 31, then newActivity's
    // hash is added; int overflow wraps silently.
    return (
      (this.basicData.hashCode() +
        (Integer.hashCode(this.action) * 31)) *
      31
    ) +
      this.newActivity.hashCode();
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder(
      "AddOrReplaceActivityDetailFragmentArgs(action="
    );
    sb.append(this.action);
    sb.append(", basicData=");
    sb.append(this.basicData);
    sb.append(", newActivity=");
    sb.append(this.newActivity);
    sb.append(")");
    return sb.toString();
  }
}
