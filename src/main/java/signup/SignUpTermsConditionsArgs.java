/*
 * Carries the registration data and center info given as navigation arguments to the terms and
 * conditions step, and rebuilds them from a Bundle. fromBundle checks each key in turn. It throws
 * with a message naming the first argument that is missing, null or of an unsupported type. The
 * center info is read from the key "centerToken". equals, hashCode and toString treat the pair as
 * one value.
 */
package signup;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import com.zalnerix.common.entities.api.register.RegisterData;
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo;

import java.io.Serializable;

import animation.U_2;

public final class SignUpTermsConditionsArgs implements androidx.navigation.NavArgs {
    public final RegisterData registerData;
    public final CenterRegisterInfo centerInfo;

    static {
        int centerInfoStability = CenterRegisterInfo.$stable;
        int registerDataStability = RegisterData.$stable;
    }

    public SignUpTermsConditionsArgs(RegisterData registerData, CenterRegisterInfo centerInfo2) {
        this.registerData = registerData;
        this.centerInfo = centerInfo2;
    }

    /**
     * registerData is checked before centerToken, so when both are absent only the registerData
     * error is reported. Bundle.get returns the stored object as is, so a value of another type
     * under either key fails its cast with ClassCastException.
     */
    public static final SignUpTermsConditionsArgs fromBundle(Bundle bundle) {
        if (U_2.x(bundle, "bundle", SignUpTermsConditionsArgs.class, "registerData")) {
            if (Parcelable.class.isAssignableFrom(RegisterData.class) || Serializable.class.isAssignableFrom(RegisterData.class)) {
                RegisterData registerData2 = (RegisterData) bundle.get("registerData");
                if (registerData2 != null) {
                    // The center info uses the key "centerToken", matching the label in toString.
                    // Whoever fills the bundle must use that key, not the field name centerInfo.
                    if (bundle.containsKey("centerToken")) {
                        if (Parcelable.class.isAssignableFrom(CenterRegisterInfo.class) || Serializable.class.isAssignableFrom(CenterRegisterInfo.class)) {
                            CenterRegisterInfo centerInfo2 = (CenterRegisterInfo) bundle.get("centerToken");
                            if (centerInfo2 != null) {
                                return new SignUpTermsConditionsArgs(registerData2, centerInfo2);
                            }
                            throw new IllegalArgumentException("Argument \"centerToken\" is marked as non-null but was passed a null value.");
                        }
                        throw new UnsupportedOperationException(CenterRegisterInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                    throw new IllegalArgumentException("Required argument \"centerToken\" is missing and does not have an android:defaultValue");
                }
                throw new IllegalArgumentException("Argument \"registerData\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(RegisterData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"registerData\" is missing and does not have an android:defaultValue");
    }

    public int hashCode() {
        // Combines the two hashes with multiplier 31; for example, hashes 2 and 5 give 67. Both
        // fields are dereferenced, so they must be non-null, as fromBundle ensures.
        return (this.registerData.hashCode() * 31) + this.centerInfo.hashCode();
    }

    public String toString() {
        return "SignUpTermsConditionsFragmentArgs(registerData=" + this.registerData + ", centerToken=" + this.centerInfo + ')';
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SignUpTermsConditionsArgs)) {
            return false;
        }
        SignUpTermsConditionsArgs signUpTermsConditionsArgs = (SignUpTermsConditionsArgs) other;
        // Intrinsics.areEqual compares with equals and treats two nulls as equal, so two instances
        // are equal exactly when both fields are.
        if (!Intrinsics.areEqual(this.registerData, signUpTermsConditionsArgs.registerData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.centerInfo, signUpTermsConditionsArgs.centerInfo)) {
            return false;
        }
        return true;
    }
}
