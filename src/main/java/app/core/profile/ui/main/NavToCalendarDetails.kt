/*
 * Packs a calendar entry into the argument Bundle of the nav_to_calendar_details action, under
 * fixed keys.
 */
package app.core.profile.ui.main

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalnerix.R
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.Session

/** The profile's action to a calendar entry's details (Safe Args form). */
data class NavToCalendarDetails(
    val type: Int,
    val session: Session?,
    val exercise: Exercise?,
    val calendarFilter: String?,
    val calendarFilterParams: String?
) : NavDirections {
    override val actionId: Int = R.id.nav_to_calendar_details

    /**
     * A new Bundle is built on each read. A null session, exercise or filter is stored as a null
     * entry under its key.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            // type is stored under actionType, so the receiver must read that key, not "type".
            putInt("actionType", type)
            // session and exercise are stored as Parcelables.
            putParcelable("session", session)
            putParcelable("exercise", exercise)
            putString("calendarFilter", calendarFilter)
            putString("calendarFilterParams", calendarFilterParams)
        }
}
