/*
 * Describes a navigation step to a scheduled video call, carrying one booking action. The nav
 * controller reads actionId and arguments, and each read of arguments builds a new Bundle with the
 * booking action under the key "bookingAction".
 */
package app.diary.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction
import java.io.Serializable

data class NavToScheduledVideocallAction(val bookingAction: BookingAction) : NavDirections {
    override val actionId: Int = 2131361897

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // Parcelable is tried before Serializable; a type that is neither makes the getter
            // throw instead of navigating without the argument.
            if (Parcelable::class.java.isAssignableFrom(BookingAction::class.java)) {
                bundle.putParcelable("bookingAction", bookingAction as Parcelable)
            } else {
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
        "ActionMainDiaryToNavToScheduledVideocall(bookingAction=" + bookingAction + ")"
}
