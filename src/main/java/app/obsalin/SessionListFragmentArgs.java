/*
 * Holds the workout header id passed to the session list screen and reads it from a Bundle,
 * throwing when the key is absent. Equality and hashing compare that int alone.
 */
package app.obsalin;

import app.common.repository.ComposeRuntimeKt;
import animation.BooleanHash;

import android.os.Bundle;

public final class SessionListFragmentArgs implements androidx.navigation.NavArgs {

    public final int idWorkoutHeader;

    public SessionListFragmentArgs(int idWorkoutHeader) {
        this.idWorkoutHeader = idWorkoutHeader;
    }

    public static final SessionListFragmentArgs fromBundle(Bundle bundle) {
        if (BooleanHash.hasArgument(bundle, "bundle", SessionListFragmentArgs.class, "idWorkoutHeader")) {
            // Only the key's presence is checked. getInt returns 0 if the stored value is not an
            // int.
            return new SessionListFragmentArgs(bundle.getInt("idWorkoutHeader"));
        }
        throw new IllegalArgumentException("Required argument \"idWorkoutHeader\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionListFragmentArgs)) {
            return false;
        }
        return this.idWorkoutHeader == ((SessionListFragmentArgs) obj).idWorkoutHeader;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so id 42 hashes to 42.
        return Integer.hashCode(this.idWorkoutHeader);
    }

    @Override
    public final String toString() {
        return ComposeRuntimeKt.append(new StringBuilder("ObsaLinSessionListFragmentArgs(idWorkoutHeader="), this.idWorkoutHeader, ")");
    }
}
