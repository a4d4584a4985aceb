/*
 * Carries three navigation arguments for the sport detail screen: an int action, a non-null
 * AddOrReplaceBasicData and a non-null Sport. fromBundle rebuilds them from a Bundle and throws on
 * the first absent, null or unsupported argument. equals, hashCode and toString cover all three
 * fields.
 */
package app.trainingsession.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import com.zalnerix.common.entities.api.training.addreplace.Sport;
import com.zalnerix.common.entities.uimodel.training.AddOrReplaceBasicData;

import java.io.Serializable;

import animation.U_2;

public final class AddOrReplaceSportDetailFragmentArgs implements NavArgs {

    public final int action;
    public final AddOrReplaceBasicData basicData;
    public final Sport newSport;

    public AddOrReplaceSportDetailFragmentArgs(int action, AddOrReplaceBasicData addOrReplaceBasicData, Sport sport) {
        this.action = action;
        this.basicData = addOrReplaceBasicData;
        this.newSport = sport;
    }

    /**
     * Arguments are checked in declaration order, so a bundle lacking both basicData and newSport
     * reports only basicData.
     */
    public static final AddOrReplaceSportDetailFragmentArgs fromBundle(Bundle bundle) {
        if (!U_2.x(bundle, "bundle", AddOrReplaceSportDetailFragmentArgs.class, "action")) {
            throw new IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue");
        }
        // The int is read only after the action check above passes.
        int action = bundle.getInt("action");
        if (!bundle.containsKey("basicData")) {
            throw new IllegalArgumentException("Required argument \"basicData\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(AddOrReplaceBasicData.class) || Serializable.class.isAssignableFrom(AddOrReplaceBasicData.class)) {
            AddOrReplaceBasicData addOrReplaceBasicData = (AddOrReplaceBasicData) bundle.get("basicData");
            if (addOrReplaceBasicData == null) {
                throw new IllegalArgumentException("Argument \"basicData\" is marked as non-null but was passed a null value.");
            } else if (!bundle.containsKey("newSport")) {
                throw new IllegalArgumentException("Required argument \"newSport\" is missing and does not have an android:defaultValue");
            } else if (Parcelable.class.isAssignableFrom(Sport.class) || Serializable.class.isAssignableFrom(Sport.class)) {
                Sport sport = (Sport) bundle.get("newSport");
                if (sport != null) {
                    return new AddOrReplaceSportDetailFragmentArgs(action, addOrReplaceBasicData, sport);
                }
                throw new IllegalArgumentException("Argument \"newSport\" is marked as non-null but was passed a null value.");
            } else {
                throw new UnsupportedOperationException(Sport.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            throw new UnsupportedOperationException(AddOrReplaceBasicData.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    /**
     * Fields are compared in the order action, basicData, newSport. The last two use
     * Intrinsics.areEqual, which also treats two nulls as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddOrReplaceSportDetailFragmentArgs)) {
            return false;
        }
        AddOrReplaceSportDetailFragmentArgs addOrReplaceSportDetailFragmentArgs = (AddOrReplaceSportDetailFragmentArgs) obj;
        if (this.action != addOrReplaceSportDetailFragmentArgs.action) {
            return false;
        }
        if (!Intrinsics.areEqual(this.basicData, addOrReplaceSportDetailFragmentArgs.basicData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.newSport, addOrReplaceSportDetailFragmentArgs.newSport)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash nests two multipliers of 31: 31 times (31 times the action hash plus the
        // basicData hash), plus the newSport hash. For action 1 this is 961, plus 31 times
        // basicData's hash, plus newSport's hash. Both objects must be non-null.
        return this.newSport.hashCode() + ((this.basicData.hashCode() + (Integer.hashCode(this.action) * 31)) * 31);
    }

    @Override
    public String toString() {
        return "AddOrReplaceSportDetailFragmentArgs(action=" + this.action + ", basicData=" + this.basicData + ", newSport=" + this.newSport + ")";
    }
}
