/*
 * Carries the one required navigation argument of the booking detail screen, a BookingAction
 * stored under the key bookingAction. fromBundle rejects a missing key, a type that is neither
 * Parcelable nor Serializable, and a null value, so instances it builds always hold a non-null
 * action. Equality, hashing and the string form are all derived from that single action.
 */
package id;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction;

import java.io.Serializable;

public final class InductionBookingDetailFragmentArgs implements androidx.navigation.NavArgs {
    public final BookingAction bookingAction;

    static {
        int i = BookingAction.$stable;
    }

    public InductionBookingDetailFragmentArgs(BookingAction bookingAction) {
        this.bookingAction = bookingAction;
    }

    public static final InductionBookingDetailFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before reading so the bundle can unmarshal the BookingAction
        // class.
        bundle.setClassLoader(InductionBookingDetailFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("bookingAction")) {
            throw new IllegalArgumentException("Required argument \"bookingAction\" is missing and does not have an android:defaultValue");
        }
        // The check depends only on the class, never on the bundle's contents, so it either always
        // passes or always fails.
        if (!Parcelable.class.isAssignableFrom(BookingAction.class) && !Serializable.class.isAssignableFrom(BookingAction.class)) {
            throw new UnsupportedOperationException(BookingAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // Bundle.get returns whatever is stored under the key; a value of another type fails on
        // this cast with ClassCastException.
        BookingAction bookingAction = (BookingAction) bundle.get("bookingAction");
        if (bookingAction != null) {
            return new InductionBookingDetailFragmentArgs(bookingAction);
        }
        throw new IllegalArgumentException("Argument \"bookingAction\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof InductionBookingDetailFragmentArgs) && Intrinsics.areEqual(this.bookingAction, ((InductionBookingDetailFragmentArgs) obj).bookingAction);
    }

    @Override
    public final int hashCode() {
        // Requires bookingAction to be non-null, which fromBundle guarantees.
        return this.bookingAction.hashCode();
    }

    @Override
    public final String toString() {
        return "InductionBookingDetailFragmentArgs(bookingAction=" + this.bookingAction + ")";
    }
}
