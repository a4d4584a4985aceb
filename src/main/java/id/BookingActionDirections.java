package id;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.zalnerix.R;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction;

/** Action from the BraveVan task list to the booking detail of one induction task, with its booking action. */
public final class BookingActionDirections implements NavDirections {
    public final BookingAction bookingAction;

    public BookingActionDirections(BookingAction bookingAction) {
        this.bookingAction = bookingAction;
    }

    @Override
    public int getActionId() {
        return R.id.action_to_booking_action;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bookingAction", bookingAction);
        return bundle;
    }
}
