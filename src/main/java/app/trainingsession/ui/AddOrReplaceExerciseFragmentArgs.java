/*
 * Carries the two navigation arguments of the add-or-replace exercise screen, an int action and a
 * non-null AddOrReplaceBasicData, and rebuilds them from a Bundle in fromBundle, which throws
 * rather than returning when an argument is absent or invalid. equals, hashCode and toString use
 * both fields, so two instances holding equal values compare equal.
 */
package app.trainingsession.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import com.zalnerix.common.entities.uimodel.training.AddOrReplaceBasicData;

import java.io.Serializable;

import animation.U_2;

public final class AddOrReplaceExerciseFragmentArgs implements NavArgs {

    public final int action;
    public final AddOrReplaceBasicData basicData;

    public AddOrReplaceExerciseFragmentArgs(int action, AddOrReplaceBasicData addOrReplaceBasicData) {
        this.action = action;
        this.basicData = addOrReplaceBasicData;
    }

    /**
     * Checks run in order: action first, then the presence of basicData, then its type, then null.
     * The first failure ends the call with an exception, and no object is built.
     */
    public static final AddOrReplaceExerciseFragmentArgs fromBundle(Bundle bundle) {
        if (!U_2.x(bundle, "bundle", AddOrReplaceExerciseFragmentArgs.class, "action")) {
            throw new IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue");
        }
        int action = bundle.getInt("action");
        if (!bundle.containsKey("basicData")) {
            throw new IllegalArgumentException("Required argument \"basicData\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(AddOrReplaceBasicData.class) || Serializable.class.isAssignableFrom(AddOrReplaceBasicData.class)) {
            AddOrReplaceBasicData addOrReplaceBasicData = (AddOrReplaceBasicData) bundle.get("basicData");
            if (addOrReplaceBasicData != null) {
                return new AddOrReplaceExerciseFragmentArgs(action, addOrReplaceBasicData);
            }
            throw new IllegalArgumentException("Argument \"basicData\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(AddOrReplaceBasicData.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddOrReplaceExerciseFragmentArgs)) {
            return false;
        }
        AddOrReplaceExerciseFragmentArgs addOrReplaceExerciseFragmentArgs = (AddOrReplaceExerciseFragmentArgs) obj;
        if (this.action != addOrReplaceExerciseFragmentArgs.action) {
            return false;
        }
        if (!Intrinsics.areEqual(this.basicData, addOrReplaceExerciseFragmentArgs.basicData)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the action hash plus the basicData hash. For action 2 that is 62
        // plus basicData.hashCode(). basicData must be non-null here.
        return this.basicData.hashCode() + (Integer.hashCode(this.action) * 31);
    }

    @Override
    public String toString() {
        return "AddOrReplaceExerciseFragmentArgs(action=" + this.action + ", basicData=" + this.basicData + ")";
    }
}
