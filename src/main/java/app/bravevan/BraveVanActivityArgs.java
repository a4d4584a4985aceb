/*
 * Carries a single navigation argument, a BraveVanConfigData, which fromBundle reads from a
 * Bundle. Instances are compared, hashed and printed by that one value.
 */
package app.bravevan;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import com.zalnerix.common.entities.uimodel.braveVan.BraveVanConfigData;

import java.io.Serializable;

import animation.BooleanHash;

public final class BraveVanActivityArgs implements NavArgs {

    /**
     * Non-null whenever the object is built by fromBundle, which rejects a null entry.
     */
    public final BraveVanConfigData inductionConfigData;

    public BraveVanActivityArgs(BraveVanConfigData inductionConfigData) {
        this.inductionConfigData = inductionConfigData;
    }

    /**
     * Runs three checks in order: containsArgument must report the key, the type must be
     * Parcelable or Serializable, and the stored value must be non-null. Each failed check throws
     * its own exception. For example, a bundle that maps the key to null passes the first two
     * checks and then throws IllegalArgumentException.
     */
    public static final BraveVanActivityArgs fromBundle(Bundle bundle) {
        if (BooleanHash.containsArgument(bundle, "bundle", BraveVanActivityArgs.class, "inductionConfigData")) {
            // Both tests look only at the class and not at the bundle, so in a given build this
            // branch goes the same way every time.
            if (Parcelable.class.isAssignableFrom(BraveVanConfigData.class) || Serializable.class.isAssignableFrom(BraveVanConfigData.class)) {
                BraveVanConfigData braveVanConfigData = (BraveVanConfigData) bundle.get("inductionConfigData");
                if (braveVanConfigData == null) {
                    throw new IllegalArgumentException("Argument \"inductionConfigData\" is marked as non-null but was passed a null value.");
                }
                return new BraveVanActivityArgs(braveVanConfigData);
            }
            throw new UnsupportedOperationException(BraveVanConfigData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"inductionConfigData\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BraveVanActivityArgs)) {
            return false;
        }
        BraveVanActivityArgs braveVanActivityArgs = (BraveVanActivityArgs) obj;
        // areEqual treats two nulls as equal, so equality depends on the one field alone.
        return Intrinsics.areEqual(this.inductionConfigData, braveVanActivityArgs.inductionConfigData);
    }

    public final int hashCode() {
        return this.inductionConfigData.hashCode();
    }

    public final String toString() {
        return "BraveVanActivityArgs(inductionConfigData=" + this.inductionConfigData + ")";
    }
}
