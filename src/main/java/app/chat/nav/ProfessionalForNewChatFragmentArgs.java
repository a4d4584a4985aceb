/*
 * Navigation arguments holding one optional ProfessionalCategory, read from the Bundle key
 * "category". A missing key gives a null category instead of an exception, and equals, hashCode
 * and toString all handle that null.
 */
package app.chat.nav;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import animation.BooleanHash;

import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory;

import java.io.Serializable;

public final class ProfessionalForNewChatFragmentArgs implements NavArgs {
    public final ProfessionalCategory category;

    public ProfessionalForNewChatFragmentArgs(ProfessionalCategory category) {
        this.category = category;
    }

    public static final ProfessionalForNewChatFragmentArgs fromBundle(Bundle bundle) {
        ProfessionalCategory category;
        // The category is read only when the key passes this check; otherwise it stays null.
        if (BooleanHash.x(bundle, "bundle", ProfessionalForNewChatFragmentArgs.class, "category")) {
            // The type check applies only when the key is present, and it throws
            // UnsupportedOperationException when the class is neither Parcelable nor Serializable.
            if (!Parcelable.class.isAssignableFrom(ProfessionalCategory.class) && !Serializable.class.isAssignableFrom(ProfessionalCategory.class)) {
                throw new UnsupportedOperationException(ProfessionalCategory.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // A present key holding null also gives a null category, because no non-null check
            // follows.
            category = (ProfessionalCategory) bundle.get("category");
        } else {
            category = null;
        }

        return new ProfessionalForNewChatFragmentArgs(category);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProfessionalForNewChatFragmentArgs)) {
            return false;
        }
        ProfessionalForNewChatFragmentArgs professionalForNewChatFragmentArgs = (ProfessionalForNewChatFragmentArgs) o;
        // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to the category's
        // equals.
        if (!Intrinsics.areEqual(this.category, professionalForNewChatFragmentArgs.category)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ProfessionalCategory professionalCategory = this.category;
        // A null category hashes to 0, which matches equals treating two null categories as equal.
        return professionalCategory == null ? 0 : professionalCategory.hashCode();
    }

    public final String toString() {
        return "ProfessionalForNewChatFragmentArgs(category=" + this.category + ")";
    }
}
