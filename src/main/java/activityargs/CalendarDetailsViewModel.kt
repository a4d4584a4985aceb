/*
 * Reads the details screen's arguments out of a Bundle into an immutable value, with actionType
 * required and every other field optional.
 */
package activityargs

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import com.zalnerix.common.entities.api.training.BookedActivity
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.Session

/** Launch arguments of CalendarDetailsActivity (the form Safe Args gives them): the calendar entry's type and its payload. */
data class CalendarDetailsViewModel(
    val actionType: Int,
    val session: Session? = null,
    val bookedActivity: BookedActivity? = null,
    val exercise: Exercise? = null,
    val urlImage: String? = null,
    val urlImageBackground: String? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CalendarDetailsViewModel {
            // Sets the bundle's class loader to this class's own so the Parcelable entries can be
            // rebuilt when they are read.
            bundle.setClassLoader(CalendarDetailsViewModel::class.java.classLoader)
            // Only actionType is checked; without it the read fails at once with
            // IllegalArgumentException.
            if (!bundle.containsKey("actionType")) {
                throw IllegalArgumentException("Required argument \"actionType\" is missing and does not have an android:defaultValue")
            }
            // Each optional key that is absent reads as null, which matches the constructor's
            // defaults.
            return CalendarDetailsViewModel(
                bundle.getInt("actionType"),
                BundleCompat.getParcelable(bundle, "session", Session::class.java),
                BundleCompat.getParcelable(bundle, "bookedActivity", BookedActivity::class.java),
                BundleCompat.getParcelable(bundle, "exercise", Exercise::class.java),
                bundle.getString("urlImage"),
                bundle.getString("urlImageBackground"),
            )
        }
    }
}
