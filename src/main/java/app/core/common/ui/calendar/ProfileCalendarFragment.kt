package app.core.common.ui.calendar

import androidx.fragment.app.Fragment

/** The profile's calendar tab; its selections go to delegate. */
class ProfileCalendarFragment : Fragment() {
    var delegate: ProfileCalendarDelegate? = null
}
