/*
 * Describes a navigation step to an external activity, carrying one booking action. The nav
 * controller reads actionId and arguments, and each read of arguments builds a new Bundle with the
 * booking action under "bookingAction".
 */
package app.diary.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction
import java.io.Serializable

data class ToExternalActivityAction(val bookingAction: BookingAction) : NavDirections {
    override val actionId: Int = 2131361971

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            if (Parcelable::class.java.isAssignableFrom(BookingAction::class.java)) {
                bundle.putParcelable("bookingAction", bookingAction as Parcelable)
            } else {
                // Reached only when the type is not Parcelable; if it is not Serializable either,
                // the getter throws UnsupportedOperationException.
                if (!Serializable::class.java.isAssignableFrom(BookingAction::class.java)) {
                    throw UnsupportedOperationException(
                        BookingAction::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                bundle.putSerializable("bookingAction", bookingAction as Serializable)
            }
            return bundle
        }

    override fun toString(): String =
        "ActionToNavToExternalActivity(bookingAction=" + bookingAction + ")"
}
