/*
 * Holds the navigation arguments for the exercise add-or-replace detail screen and rebuilds them
 * from a Bundle. fromBundle requires action, basicData and newExercise in that order and throws
 * IllegalArgumentException for the first key that is missing or holds null. It throws
 * UnsupportedOperationException if a type is neither Parcelable nor Serializable. equals compares
 * all three fields, and hashCode and toString are built from the same fields.
 */
package app.trainingsession.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterItem;
import com.zalnerix.common.entities.uimodel.training.AddOrReplaceBasicData;

import java.io.Serializable;

import animation.U_2;

public final class AddOrReplaceExerciseDetailFragmentArgs implements NavArgs {

  /**
   * The exercise click listener reads 0 as add and any other value as replace.
   */
  public final int action;
  public final AddOrReplaceBasicData basicData;
  public final ExercisesObjectiveFilterItem newExercise;

  /**
   * Callers must pass non-null objects: fromBundle enforces this, and hashCode dereferences
   * basicData and newExercise directly.
   */
  public AddOrReplaceExerciseDetailFragmentArgs(int action, AddOrReplaceBasicData basicData, ExercisesObjectiveFilterItem newExercise) {
    this.action = action;
    this.basicData = basicData;
    this.newExercise = newExercise;
  }

  public static final AddOrReplaceExerciseDetailFragmentArgs fromBundle(
    Bundle bundle
  ) {
    if (
      !U_2.x(
        bundle,
        "bundle",
        AddOrReplaceExerciseDetailFragmentArgs.class,
        "action"
      )
    ) {
      throw new IllegalArgumentException(
        "Required argument \"action\" is missing and does not have an android:defaultValue"
      );
    }
    // Read only after the check passes, because getInt would quietly give 0 for a missing key and
    // so select the add path.
    int i = bundle.getInt("action");
    if (!bundle.containsKey("basicData")) {
      throw new IllegalArgumentException(
        "Required argument \"basicData\" is missing and does not have an android:defaultValue"
      );
    }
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
    // The value comes back as Object, so a stored value of another type throws ClassCastException
    // here.
    AddOrReplaceBasicData addOrReplaceBasicData = (AddOrReplaceBasicData) bundle.get(
      "basicData"
    );
    // containsKey is true even for a key stored with null, so the null case needs this separate
    // check.
    if (addOrReplaceBasicData == null) {
      throw new IllegalArgumentException(
        "Argument \"basicData\" is marked as non-null but was passed a null value."
      );
    }
    if (!bundle.containsKey("newExercise")) {
      throw new IllegalArgumentException(
        "Required argument \"newExercise\" is missing and does not have an android:defaultValue"
      );
    }
    if (
      !Parcelable.class.isAssignableFrom(ExercisesObjectiveFilterItem.class) &&
      !Serializable.class.isAssignableFrom(ExercisesObjectiveFilterItem.class)
    ) {
      throw new UnsupportedOperationException(
        ExercisesObjectiveFilterItem.class.getName().concat(
          " must implement Parcelable or Serializable or must be an Enum."
        )
      );
    }
    // The null check on newExercise comes last, and the instance is built only when every argument
    // is present and non-null.
    ExercisesObjectiveFilterItem exercisesObjectiveFilterItem = (ExercisesObjectiveFilterItem) bundle.get(
      "newExercise"
    );
    if (exercisesObjectiveFilterItem != null) {
      return new AddOrReplaceExerciseDetailFragmentArgs(
        i,
        addOrReplaceBasicData,
        exercisesObjectiveFilterItem
      );
    }
    throw new IllegalArgumentException(
      "Argument \"newExercise\" is marked as non-null but was passed a null value."
    );
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof AddOrReplaceExerciseDetailFragmentArgs)) {
      return false;
    }
    AddOrReplaceExerciseDetailFragmentArgs
      addOrReplaceExerciseDetailFragmentArgs =
      (AddOrReplaceExerciseDetailFragmentArgs) obj;
    if (
      this.action != addOrReplaceExerciseDetailFragmentArgs.action
    ) {
      return false;
    }
    if (
      !Intrinsics.areEqual(
        this.basicData,
        addOrReplaceExerciseDetailFragmentArgs.basicData
      )
    ) {
      return false;
    }
    return Intrinsics.areEqual(
      this.newExercise,
      addOrReplaceExerciseDetailFragmentArgs.newExercise
    );
  }

  @Override
  public final int hashCode() {
    // Uses the same 31-based mixing as the activity args. For action 1, 1*31=31 is added to
    // basicData's hash, that sum is multiplied by 31, and newExercise's hash is added; int
    // overflow wraps.
    return this.newExercise.hashCode() +
    ((this.basicData.hashCode() +
      (Integer.hashCode(this.action) * 31)) *
      31);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder(
      "AddOrReplaceExerciseDetailFragmentArgs(action="
    );
    sb.append(this.action);
    sb.append(", basicData=");
    sb.append(this.basicData);
    sb.append(", newExercise=");
    sb.append(this.newExercise);
    sb.append(")");
    return sb.toString();
  }
}
