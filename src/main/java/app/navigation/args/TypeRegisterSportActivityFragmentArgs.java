/*
 * Wraps the single required timeInMillis argument of the register type screen, read from a Bundle
 * by fromBundle, with equals, hashCode and toString based on that value.
 */
package app.navigation.args;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import animation.U_2;

public final class TypeRegisterSportActivityFragmentArgs implements NavArgs {
    public final long timeInMillis;

    public TypeRegisterSportActivityFragmentArgs(long timeInMillis) {
        this.timeInMillis = timeInMillis;
    }

    public static final TypeRegisterSportActivityFragmentArgs fromBundle(Bundle bundle) {
        if (!U_2.x(bundle, "bundle", TypeRegisterSportActivityFragmentArgs.class, "timeInMillis")) {
            throw new IllegalArgumentException("Required argument \"timeInMillis\" is missing and does not have an android:defaultValue");
        }
        // Bundle.getLong falls back to 0 when the stored value is not a long; the key's presence
        // was already checked.
        long timeInMillis = bundle.getLong("timeInMillis");
        return new TypeRegisterSportActivityFragmentArgs(timeInMillis);
    }

    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof TypeRegisterSportActivityFragmentArgs) && this.timeInMillis == ((TypeRegisterSportActivityFragmentArgs) obj).timeInMillis);
    }

    public int hashCode() {
        // Long.hashCode XORs the high and low 32 bits; for example, 5 hashes to 5.
        return Long.hashCode(this.timeInMillis);
    }

    public String toString() {
        return "TypeRegisterSportActivityFragmentArgs(timeInMillis=" + this.timeInMillis + ")";
    }
}
