/*
 * Builds the two navigation requests that leave scheduledVideoCallFragment. One goes to the video
 * call with a booking and an optional room token; the other goes to the events screen with no
 * arguments. Callers get them only through the companion's factories.
 */
package com.zalnerix.chat.ui.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalnerix.chat.R
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction

/**
 * Safe Args directions of scheduledVideoCallFragment (nav_chat_start_scheduled_video_call_graph).
 */
class ScheduledVideoCallFragmentDirections private constructor() {

    private data class NavigateToVideoCallFragment(
        val bookingAction: BookingAction,
        val roomToken: String?
    ) : NavDirections {
        override val actionId: Int = R.id.navigateToVideoCallFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // These keys must match the argument names the destination reads. A null roomToken
                // is still stored, as a null value under its key.
                result.putParcelable("bookingAction", bookingAction)
                result.putString("roomToken", roomToken)
                return result
            }
    }

    companion object {
        fun navigateToVideoCallFragment(bookingAction: BookingAction, roomToken: String?): NavDirections =
            NavigateToVideoCallFragment(bookingAction, roomToken)

        fun navigateToEventsFragment(): NavDirections = ActionOnlyNavDirections(R.id.navigateToEventsFragment)
    }
}
