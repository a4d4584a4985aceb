/*
 * Carries one navigation argument, a possibly null DietViewData stored under the key dietDay, and
 * gives it value semantics, so two instances holding equal data compare and hash alike.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import com.zalnerix.common.entities.api.diet.DietViewData;

import java.io.Serializable;

import animation.BooleanHash;

public final class DietFragmentArgs implements NavArgs {
    /**
     * Null when the bundle lacks the argument or holds null under dietDay.
     */
    public final DietViewData dietDay;

    static {
        int stable = DietViewData.$stable;
    }

    public DietFragmentArgs(DietViewData dietViewData) {
        this.dietDay = dietViewData;
    }

    /**
     * Reads dietDay only when BooleanHash.hasArg reports it; otherwise the result carries null.
     * The type check runs before the read, so whenever hasArg is true, a DietViewData that
     * implements neither Parcelable nor Serializable throws UnsupportedOperationException, even if
     * the stored value is null.
     */
    public static final DietFragmentArgs fromBundle(Bundle bundle) {
        DietViewData dietViewData = null;
        if (BooleanHash.hasArg(bundle, "bundle", DietFragmentArgs.class, "dietDay")) {
            if (Parcelable.class.isAssignableFrom(DietViewData.class) || Serializable.class.isAssignableFrom(DietViewData.class)) {
                dietViewData = (DietViewData) bundle.get("dietDay");
            } else {
                throw new UnsupportedOperationException(DietViewData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return new DietFragmentArgs(dietViewData);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DietFragmentArgs)) {
            return false;
        }
        // Intrinsics.areEqual treats two null dietDay values as equal, and hashCode returns 0 for
        // null to match.
        return Intrinsics.areEqual(this.dietDay, ((DietFragmentArgs) obj).dietDay);
    }

    @Override
    public final int hashCode() {
        DietViewData dietViewData = this.dietDay;
        if (dietViewData == null) {
            return 0;
        }
        return dietViewData.hashCode();
    }

    @Override
    public final String toString() {
        return "DietFragmentArgs(dietDay=" + this.dietDay + ')';
    }
}
