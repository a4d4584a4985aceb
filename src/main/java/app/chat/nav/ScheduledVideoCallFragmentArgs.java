/*
 * Navigation arguments for the scheduled video call screen, carrying one required BookingAction
 * under "bookingAction". fromBundle rejects a missing key, a type that is neither Parcelable nor
 * Serializable, and a null value, each with its own exception. Any instance it returns therefore
 * holds a non-null booking action.
 */
package app.chat.nav;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import animation.BooleanHash;

import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction;

import java.io.Serializable;

public final class ScheduledVideoCallFragmentArgs implements NavArgs {
    public final BookingAction bookingAction;

    public ScheduledVideoCallFragmentArgs(BookingAction bookingAction) {
        this.bookingAction = bookingAction;
    }

    public static final ScheduledVideoCallFragmentArgs fromBundle(Bundle bundle) {
        if (!BooleanHash.x(bundle, "bundle", ScheduledVideoCallFragmentArgs.class, "bookingAction")) {
            throw new IllegalArgumentException("Required argument \"bookingAction\" is missing and does not have an android:defaultValue");
        }
        // The type is checked before the value is read, so a BookingAction type that a Bundle
        // cannot carry fails with UnsupportedOperationException naming the class.
        if (!Parcelable.class.isAssignableFrom(BookingAction.class) && !Serializable.class.isAssignableFrom(BookingAction.class)) {
            throw new UnsupportedOperationException(BookingAction.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        BookingAction bookingAction = (BookingAction) bundle.get("bookingAction");
        // This catches a key that is present but holds null, which the earlier presence check lets
        // through.
        if (bookingAction == null) {
            throw new IllegalArgumentException("Argument \"bookingAction\" is marked as non-null but was passed a null value.");
        }

        return new ScheduledVideoCallFragmentArgs(bookingAction);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ScheduledVideoCallFragmentArgs)) {
            return false;
        }
        ScheduledVideoCallFragmentArgs scheduledVideoCallFragmentArgs = (ScheduledVideoCallFragmentArgs) o;
        // Equality rests only on BookingAction's own equals.
        if (!Intrinsics.areEqual(this.bookingAction, scheduledVideoCallFragmentArgs.bookingAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // There is no null guard here; this relies on bookingAction being non-null, which
        // fromBundle ensures.
        return this.bookingAction.hashCode();
    }

    @Override
    public final String toString() {
        return "ScheduledVideoCallFragmentArgs(bookingAction=" + this.bookingAction + ")";
    }
}
