/*
 * Navigation arguments holding one required BookingAction. fromBundle throws
 * IllegalArgumentException when the "bookingAction" key is missing or holds null. It throws
 * UnsupportedOperationException when BookingAction is neither Parcelable nor Serializable.
 * Equality and hashing follow the single field.
 */
package app.navigation.args2;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction;

import java.io.Serializable;

import animation.U_2;

public final class ScheduledVideoCallActivityArgs implements NavArgs {
  public final BookingAction bookingAction;
  
  public ScheduledVideoCallActivityArgs(BookingAction bookingAction) {
    this.bookingAction = bookingAction;
  }
  
  public static final ScheduledVideoCallActivityArgs fromBundle(Bundle bundle) {
    if (U_2.x(bundle, "bundle", ScheduledVideoCallActivityArgs.class, "bookingAction")) {
      if (Parcelable.class.isAssignableFrom(BookingAction.class) || Serializable.class
        .isAssignableFrom(BookingAction.class)) {
        // The value is cast straight from the bundle. A null value is rejected just below, so
        // built args always hold a booking action.
        BookingAction bookingAction = (BookingAction)bundle.get("bookingAction");
        if (bookingAction != null)
          return new ScheduledVideoCallActivityArgs(bookingAction); 
        throw new IllegalArgumentException(
            "Argument \"bookingAction\" is marked as non-null but was passed a null value.");
      } 
      throw new UnsupportedOperationException(BookingAction.class
          .getName() + " must implement Parcelable or Serializable or must be an Enum.");
    } 
    throw new IllegalArgumentException(
        "Required argument \"bookingAction\" is missing and does not have an android:defaultValue");
  }
  
  @Override
  public final boolean equals(Object other) {
    return (this == other) ? true : ((other instanceof ScheduledVideoCallActivityArgs) ? (!Intrinsics.areEqual(this.bookingAction, ((ScheduledVideoCallActivityArgs)other).bookingAction) ? false : true) : false);
  }
  
  @Override
  public final int hashCode() {
    // Calls hashCode with no null check and relies on bookingAction being non-null, which
    // fromBundle ensures.
    return this.bookingAction.hashCode();
  }
  
  @Override
  public final String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("ScheduledVideoCallActivityArgs(bookingAction=");
    stringBuilder.append(this.bookingAction);
    stringBuilder.append(')');
    return stringBuilder.toString();
  }
}
