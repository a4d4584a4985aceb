/*
 * Carries one required WeightDataPro value as a fragment's navigation arguments. fromBundle
 * rebuilds it from the Bundle key "weightData" and throws on a missing key, on a type that is
 * neither Parcelable nor Serializable, and on a null value. equals, hashCode and toString depend
 * only on that single value.
 */
package app.ui5;

import android.os.Bundle;
import android.os.Parcelable;

import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import animation.U_2;

public final class WeightDetailsProFragmentArgs implements androidx.navigation.NavArgs {
    public final WeightDataPro weightData;

    static {
        int stable = WeightDataPro.$stable;
    }

    public WeightDetailsProFragmentArgs(WeightDataPro weightData) {
        this.weightData = weightData;
    }

    /** The reading (weightData) under the name the shared content lambda reads it by. */
    public WeightDataPro getWeightDataPro() {
        return weightData;
    }

    public static final WeightDetailsProFragmentArgs fromBundle(Bundle bundle) {
        if (!U_2.x(bundle, "bundle", WeightDetailsProFragmentArgs.class, "weightData")) {
            throw new IllegalArgumentException("Required argument \"weightData\" is missing and does not have an android:defaultValue");
        }
        // The check looks at the class itself, not at the stored value. If WeightDataPro
        // implemented neither interface, every call would throw, whatever the bundle holds.
        if (!Parcelable.class.isAssignableFrom(WeightDataPro.class) && !Serializable.class.isAssignableFrom(WeightDataPro.class)) {
            throw new UnsupportedOperationException(WeightDataPro.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // bundle.get returns the raw stored object, so the cast throws ClassCastException if the
        // key holds some other type.
        WeightDataPro weightDataPro = (WeightDataPro) bundle.get("weightData");
        if (weightDataPro != null) {
            return new WeightDetailsProFragmentArgs(weightDataPro);
        }
        throw new IllegalArgumentException("Argument \"weightData\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WeightDetailsProFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.weightData, ((WeightDetailsProFragmentArgs) other).weightData);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, which compares nulls without failing, this dereferences weightData
        // directly and relies on it being non-null, as fromBundle guarantees.
        return this.weightData.hashCode();
    }

    @Override
    public final String toString() {
        return "WeightDetailsProFragmentArgs(weightData=" + this.weightData + ")";
    }
}
