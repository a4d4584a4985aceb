/*
 * Sends one BookedActivity under the key "data" as navigation directions, with a new Bundle on
 * each read of arguments.
 */
package app.navigation.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnerix.R
import com.zalnerix.common.entities.api.training.BookedActivity
import java.io.Serializable

data class NavToCalendarBookedActivityDetails(val data: BookedActivity) : NavDirections {

    override val actionId: Int
        get() = R.id.navToCalendarBookedActivityDetails

    /**
     * The receiving side must read "data" in the same form, Parcelable or Serializable, that the
     * checks below choose.
     */
    override val arguments: Bundle
        get() = Bundle().also {
            // The check runs against the declared class, so the result is the same for every
            // instance.
            if (Parcelable::class.java.isAssignableFrom(BookedActivity::class.java))
                it.putParcelable("data", data as Parcelable)
            else if (Serializable::class.java.isAssignableFrom(BookedActivity::class.java))
                it.putSerializable("data", data as Serializable)
            else throw UnsupportedOperationException(BookedActivity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
}
