/*
 * Holds the one required navigation argument, a BookedActivity stored under the key "data", and
 * rebuilds it from a Bundle through fromBundle. A value built by fromBundle is never null, so
 * equality, hashing and the string form all rest on that single field.
 */
package app.navigation.args;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import com.zalnerix.common.entities.api.training.BookedActivity;

import java.io.Serializable;

import animation.U_2;

public final class BookedActivityDetailsFragmentArgs implements NavArgs {
    public final BookedActivity data;

    public BookedActivityDetailsFragmentArgs(BookedActivity bookedActivity) {
        this.data = bookedActivity;
    }

    /** The booked activity (data) under the name the shared content lambda reads it by. */
    public BookedActivity getBookedActivity() {
        return data;
    }

    /**
     * Fails in three ways: a missing key (when U_2.x returns false), a BookedActivity type that is
     * neither Parcelable nor Serializable, or a stored null. Only a non-null BookedActivity yields
     * an instance.
     */
    public static final BookedActivityDetailsFragmentArgs fromBundle(Bundle bundle) {
        if (!U_2.x(bundle, "bundle", BookedActivityDetailsFragmentArgs.class, "data")) {
            throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(BookedActivity.class) || Serializable.class.isAssignableFrom(BookedActivity.class)) {
            BookedActivity bookedActivity = (BookedActivity) bundle.get("data");
            if (bookedActivity != null) {
                return new BookedActivityDetailsFragmentArgs(bookedActivity);
            }
            throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
        } else {
            // The class checks look at the compile-time type, so this branch fails the same way
            // for every bundle, whatever value it holds.
            throw new UnsupportedOperationException(BookedActivity.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookedActivityDetailsFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.data, ((BookedActivityDetailsFragmentArgs) obj).data);
    }

    public int hashCode() {
        // Calls hashCode on data directly, so it relies on the non-null value that fromBundle
        // guarantees.
        return this.data.hashCode();
    }

    public String toString() {
        return "BookedActivityDetailsFragmentArgs(data=" + this.data + ")";
    }
}
