/*
 * Carries the weighing data and details type handed to a weight details screen, and fromBundle
 * rebuilds them from a Bundle. Both keys are required; the data may be null but the type may not.
 * equals, hashCode and toString cover both fields.
 */
package app.ui5;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import com.zalnerix.common.entities.uimodel.health.weight.WeightData;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDetailsType;

import java.io.Serializable;

import animation.BooleanHash;

import androidx.navigation.NavArgs;

public final class WeightDetailsFragmentArgs implements NavArgs {
    public final WeightData basculeWeightData;
    /**
     * Must be non-null: hashCode calls its hashCode without a null check, and fromBundle rejects
     * null.
     */
    public final WeightDetailsType weightDetailsType;

    static {
        int stable = WeightData.$stable;
    }

    public WeightDetailsFragmentArgs(WeightData weightData, WeightDetailsType weightDetailsType) {
        this.basculeWeightData = weightData;
        this.weightDetailsType = weightDetailsType;
    }

    /** The weighing (basculeWeightData) under the name the shared content lambda reads it by. */
    public WeightData getWeightData() {
        return basculeWeightData;
    }

    /**
     * Checks run in order and the first failure throws: data key present, data type storable, type
     * key present, type storable, type value non-null.
     */
    public static final WeightDetailsFragmentArgs fromBundle(Bundle bundle) {
        WeightDetailsType weightDetailsType;
        if (!BooleanHash.containsArgument(bundle, "bundle", WeightDetailsFragmentArgs.class, "basculeWeightData")) {
            throw new IllegalArgumentException("Required argument \"basculeWeightData\" is missing and does not have an android:defaultValue");
        }
        // A Bundle value must be Parcelable or Serializable. This type check is repeated on every
        // call, and again below for the type.
        if (!Parcelable.class.isAssignableFrom(WeightData.class) && !Serializable.class.isAssignableFrom(WeightData.class)) {
            throw new UnsupportedOperationException(WeightData.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // bundle.get yields null for a stored null value, and null data is accepted.
        WeightData weightData = (WeightData) bundle.get("basculeWeightData");
        // Unlike the data argument, both a missing key and a null value throw
        // IllegalArgumentException here.
        if (bundle.containsKey("weightDetailsType")) {
            if (Parcelable.class.isAssignableFrom(WeightDetailsType.class) || Serializable.class.isAssignableFrom(WeightDetailsType.class)) {
                weightDetailsType = (WeightDetailsType) bundle.get("weightDetailsType");
                if (weightDetailsType == null) {
                    throw new IllegalArgumentException("Argument \"weightDetailsType\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(WeightDetailsType.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            throw new IllegalArgumentException("Required argument \"weightDetailsType\" is missing and does not have an android:defaultValue");
        }
        return new WeightDetailsFragmentArgs(weightData, weightDetailsType);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeightDetailsFragmentArgs)) {
            return false;
        }
        WeightDetailsFragmentArgs weightDetailsFragmentArgs = (WeightDetailsFragmentArgs) obj;
        // The data uses null-aware equals, while the type is compared by reference.
        return Intrinsics.areEqual(this.basculeWeightData, weightDetailsFragmentArgs.basculeWeightData) && this.weightDetailsType == weightDetailsFragmentArgs.weightDetailsType;
    }

    public final int hashCode() {
        WeightData weightData = this.basculeWeightData;
        // For example, null data with a type hash of 7 gives 7 + 0 * 31 = 7, and a data hash of 2
        // gives 7 + 62 = 69.
        return this.weightDetailsType.hashCode() + ((weightData == null ? 0 : weightData.hashCode()) * 31);
    }

    public final String toString() {
        return "WeightDetailsFragmentArgs(basculeWeightData=" + this.basculeWeightData + ", weightDetailsType=" + this.weightDetailsType + ")";
    }
}
