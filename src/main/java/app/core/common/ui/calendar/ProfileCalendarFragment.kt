/*
 * Hosts the profile's calendar as Compose content inside a fragment and passes the delegate field
 * to MyActivityCalendar.
 */
package app.core.common.ui.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import activity.calendar.MyActivityCalendar

/** The profile's calendar tab; its selections go to delegate. */
class ProfileCalendarFragment : Fragment() {
    /**
     * This is a plain field, not Compose state, so assigning it after the content has composed
     * does not recompose the calendar with it.
     */
    var delegate: ProfileCalendarDelegate? = null

    /**
     * A new ComposeView is made each time the view is created, and a null delegate is passed on as
     * it is.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply { setContent { MyActivityCalendar(delegate).Content() } }
}
