package app.services2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction
import java.io.Serializable

/**
 * The arguments of NavDetailsServicesActivity, in the form Safe Args gives them: the service to show
 * (a BookingAction with its idService, name and description) under the key "bookingAction".
 */
data class DiaryActivityItem(val bookingAction: BookingAction) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelable("bookingAction", bookingAction as Parcelable)
        return result
    }

    companion object {
        /** Compose's stability flags of this class ($stable), as the details content passes them on. */
        const val stability = 0

        @JvmStatic
        fun fromBundle(bundle: Bundle): DiaryActivityItem {
            bundle.setClassLoader(DiaryActivityItem::class.java.classLoader)
            if (!bundle.containsKey("bookingAction")) {
                throw IllegalArgumentException("Required argument \"bookingAction\" is missing and does not have an android:defaultValue")
            }
            val bookingAction: BookingAction
            if (Parcelable::class.java.isAssignableFrom(BookingAction::class.java) ||
                Serializable::class.java.isAssignableFrom(BookingAction::class.java)
            ) {
                bookingAction = bundle.get("bookingAction") as BookingAction?
                    ?: throw IllegalArgumentException("Argument \"bookingAction\" is marked as non-null but was passed a null value.")
            } else {
                throw UnsupportedOperationException(BookingAction::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return DiaryActivityItem(bookingAction)
        }
    }
}

/** The service details content receives the activity's arguments (the service to show) under this name. */
typealias NavDetailsServicesViewModel = DiaryActivityItem
