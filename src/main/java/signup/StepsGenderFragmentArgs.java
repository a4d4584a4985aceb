/*
 * Carries the two navigation arguments of the gender sign-up step, the RegisterData and the centre
 * info, and rebuilds them from a Bundle. fromBundle requires both keys with non-null values and
 * throws otherwise; equals, hashCode and toString treat the pair as one value.
 */
package signup;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.zalnerix.common.entities.api.register.RegisterData;
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo;

import java.io.Serializable;

public final class StepsGenderFragmentArgs implements NavArgs {
    public final CenterRegisterInfo centerToken;
    public final RegisterData registerData;

    /**
     * Equal only to another StepsGenderFragmentArgs whose registerData and centerToken are each
     * equal, compared null-safely.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StepsGenderFragmentArgs)) {
            return false;
        }
        StepsGenderFragmentArgs stepsGenderFragmentArgs = (StepsGenderFragmentArgs) other;
        if (!Intrinsics.areEqual(this.registerData, stepsGenderFragmentArgs.registerData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.centerToken, stepsGenderFragmentArgs.centerToken)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences both fields, so both must be non-null, which fromBundle guarantees; for
        // example, hashes 7 and 3 give 7 * 31 + 3 = 220.
        return (this.registerData.hashCode() * 31) + this.centerToken.hashCode();
    }

    @Override
    public final String toString() {
        return "StepsGenderFragmentArgs(registerData=" + this.registerData + ", centerToken=" + this.centerToken + ")";
    }

    /**
     * Takes the values as given; no null checks are made here.
     */
    public StepsGenderFragmentArgs(RegisterData registerData, CenterRegisterInfo centerToken) {
        this.registerData = registerData;
        this.centerToken = centerToken;
    }

    public static final StepsGenderFragmentArgs fromBundle(Bundle bundle) {
        RegisterData registerData;
        CenterRegisterInfo centerRegisterInfo;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Lets the Bundle find the app's own Parcelable classes while unpacking.
        bundle.setClassLoader(StepsGenderFragmentArgs.class.getClassLoader());
        // Without the key an IllegalArgumentException is thrown, since no default exists.
        if (!bundle.containsKey("registerData")) {
            throw new IllegalArgumentException("Required argument \"registerData\" is missing and does not have an android:defaultValue");
        }
        // Tests the declared type rather than the stored value; a value of another type fails the
        // cast with ClassCastException.
        if (Parcelable.class.isAssignableFrom(RegisterData.class) || Serializable.class.isAssignableFrom(RegisterData.class)) {
            registerData = (RegisterData) bundle.get("registerData");
            // A present key mapped to null is rejected as well.
            if (registerData == null) {
                throw new IllegalArgumentException("Argument \"registerData\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new UnsupportedOperationException(RegisterData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // centerToken is checked the same way: present, of a supported type and non-null.
        if (!bundle.containsKey("centerToken")) {
            throw new IllegalArgumentException("Required argument \"centerToken\" is missing and does not have an android:defaultValue");
        }
        if (Parcelable.class.isAssignableFrom(CenterRegisterInfo.class) || Serializable.class.isAssignableFrom(CenterRegisterInfo.class)) {
            centerRegisterInfo = (CenterRegisterInfo) bundle.get("centerToken");
            if (centerRegisterInfo == null) {
                throw new IllegalArgumentException("Argument \"centerToken\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new UnsupportedOperationException(CenterRegisterInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return new StepsGenderFragmentArgs(registerData, centerRegisterInfo);
    }
}
