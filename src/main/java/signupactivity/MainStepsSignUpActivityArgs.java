/*
 * Reads the two required sign-up arguments out of a Bundle and holds them as public final fields.
 * fromBundle checks registerData and then centerToken, and throws at the first problem, so a
 * caller gets an instance only when both values are present and non-null. The second value is read
 * under the key centerToken but stored in the field centerInfo.
 */
package signupactivity;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.zalnerix.common.entities.api.register.RegisterData;
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo;

import java.io.Serializable;

/**
 * Navigation arguments of MainStepsSignUpActivity (Safe Args form), read from its intent extras
 * as ActionToStepsSignUp writes them: "registerData" and "centerToken".
 */
public final class MainStepsSignUpActivityArgs implements NavArgs {
    public final RegisterData registerData;
    public final CenterRegisterInfo centerInfo;

    public MainStepsSignUpActivityArgs(RegisterData registerData, CenterRegisterInfo centerInfo) {
        this.registerData = registerData;
        this.centerInfo = centerInfo;
    }

    public static MainStepsSignUpActivityArgs fromBundle(Bundle bundle) {
        // The class loader is set before any get, so the bundle can rebuild the Parcelable or
        // Serializable values using this app's classes. Without it, unparcelling may fail to find
        // RegisterData.
        bundle.setClassLoader(MainStepsSignUpActivityArgs.class.getClassLoader());
        if (!bundle.containsKey("registerData")) {
            throw new IllegalArgumentException("Required argument \"registerData\" is missing and does not have an android:defaultValue");
        }
        // This check tests the declared class, not the value, so it gives the same answer on every
        // call. It throws only if RegisterData implements neither interface.
        if (!Parcelable.class.isAssignableFrom(RegisterData.class) && !Serializable.class.isAssignableFrom(RegisterData.class)) {
            throw new UnsupportedOperationException(RegisterData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A key that is present but mapped to null passes containsKey and is rejected here
        // instead. A missing key and a null value therefore give different messages.
        RegisterData registerData = (RegisterData) bundle.get("registerData");
        if (registerData == null) {
            throw new IllegalArgumentException("Argument \"registerData\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("centerToken")) {
            throw new IllegalArgumentException("Required argument \"centerToken\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(CenterRegisterInfo.class) && !Serializable.class.isAssignableFrom(CenterRegisterInfo.class)) {
            throw new UnsupportedOperationException(CenterRegisterInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // centerToken goes through the same three checks as registerData, in the same order:
        // presence, type, then non-null.
        CenterRegisterInfo centerInfo = (CenterRegisterInfo) bundle.get("centerToken");
        if (centerInfo == null) {
            throw new IllegalArgumentException("Argument \"centerToken\" is marked as non-null but was passed a null value.");
        }
        return new MainStepsSignUpActivityArgs(registerData, centerInfo);
    }
}
