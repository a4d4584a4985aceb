/*
 * Navigation argument holder. fromBundle reads the required healthTestArguments entry from a
 * Bundle, and the class wraps that value with value equality. equals, hashCode and toString all
 * defer to the single wrapped HealthTestArguments, so two instances are equal exactly when their
 * arguments are.
 */
package healthtest.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import com.zalnerix.common.entities.uimodel.healthtest.HealthTestArguments;

import java.io.Serializable;

import animation.BooleanHash;

public final class HealthTestActivityArgs implements NavArgs {

    public final HealthTestArguments healthTestArguments;

    static {
        // Only reads the $stable constant; the static block has no other effect.
        int stable = HealthTestArguments.$stable;
    }

    public HealthTestActivityArgs(HealthTestArguments healthTestArguments2) {
        healthTestArguments = healthTestArguments2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HealthTestActivityArgs)) {
            return false;
        }
        HealthTestActivityArgs healthTestActivityArgs = (HealthTestActivityArgs) other;
        if (!Intrinsics.areEqual(healthTestArguments, healthTestActivityArgs.healthTestArguments)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // fromBundle rejects a null value, so instances it builds always hash. One constructed
        // directly with null would throw NullPointerException here.
        return healthTestArguments.hashCode();
    }

    @Override
    public final String toString() {
        return "HealthTestActivityArgs(healthTestArguments=" + healthTestArguments + ')';
    }

    /**
     * Checks run in order: key present, then a type a Bundle can hold, then a non-null value. Each
     * failure throws its own message.
     */
    public static final HealthTestActivityArgs fromBundle(Bundle bundle) {
        if (!BooleanHash.containsArgument(bundle, "bundle", HealthTestActivityArgs.class, "healthTestArguments")) {
            throw new IllegalArgumentException("Required argument \"healthTestArguments\" is missing and does not have an android:defaultValue");
        }
        // This tests types only, so it gives the same outcome on every call whatever the bundle
        // contains.
        if (!Parcelable.class.isAssignableFrom(HealthTestArguments.class)
                && !Serializable.class.isAssignableFrom(HealthTestArguments.class)) {
            throw new UnsupportedOperationException(HealthTestArguments.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // bundle.get returns Object, so this cast throws ClassCastException if the key holds
        // another type.
        HealthTestArguments healthTestArguments = (HealthTestArguments) bundle.get("healthTestArguments");
        if (healthTestArguments == null) {
            throw new IllegalArgumentException("Argument \"healthTestArguments\" is marked as non-null but was passed a null value.");
        }
        return new HealthTestActivityArgs(healthTestArguments);
    }
}
