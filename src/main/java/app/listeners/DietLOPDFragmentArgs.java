/*
 * Holds the single boolean navigation argument generateDiet, read from a Bundle and compared by
 * value.
 */
package app.listeners;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import animation.BooleanHash;

public final class DietLOPDFragmentArgs implements NavArgs {
    public final boolean generateDiet;

    public DietLOPDFragmentArgs(boolean z) {
        this.generateDiet = z;
    }

    /**
     * A missing key gives false, the same value DietFragmentObserver puts explicitly, so both
     * routes yield equal args.
     */
    public static final DietLOPDFragmentArgs fromBundle(Bundle bundle) {
        boolean z = false;
        if (BooleanHash.hasArg(bundle, "bundle", DietLOPDFragmentArgs.class, "generateDiet")) {
            z = bundle.getBoolean("generateDiet");
        }
        return new DietLOPDFragmentArgs(z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DietLOPDFragmentArgs) && this.generateDiet == ((DietLOPDFragmentArgs) obj).generateDiet;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, which matches equals.
        return Boolean.hashCode(this.generateDiet);
    }

    @Override
    public final String toString() {
        return "DietLOPDFragmentArgs(generateDiet=" + this.generateDiet + ')';
    }
}
