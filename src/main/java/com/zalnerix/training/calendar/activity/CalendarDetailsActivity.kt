/*
 * Opens the details screen for one calendar entry by moving the nested nav host from its start
 * destination to a destination picked from the launch arguments. It reads the action type and
 * three optional payloads: session, booked activity and exercise. A routine session goes to
 * session details with its two image URLs. Otherwise a booked activity goes to activity details,
 * and if there is none, an exercise goes to the register-logs screen in edit mode. If the chosen
 * payload is null, no navigation happens and the graph's start destination stays visible.
 */
package com.zalnerix.training.calendar.activity

import activityargs.CalendarDetailsViewModel
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import app.navigation.args.NavToCalendarBookedActivityDetails as ActionToCalendarBookedActivityDetails
import app.navigation.args.NavToCalendarSessionDetails as ActionToCalendarSessionDetails
import app.navigation.args.ActionToRegisterLogsInCalendarDetailsFragment
import com.zalnerix.common.entities.api.activity.CalendarActivityType
import com.zalnerix.common.entities.api.training.BookedActivity
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.Session
import com.zalnerix.common.entities.uimodel.training.RegisterInCalendarDetailsData
import com.zalnerix.training.R
import com.zalnerix.training.databinding.ActivityCalendarDetailsBinding
import ui.scale.FontScaleBaseActivity

class CalendarDetailsActivity : FontScaleBaseActivity() {

    /**
     * navArgs() lazily builds the generated args class from the launching intent's extras the
     * first time the property is read.
     */
    private val viewModel: CalendarDetailsViewModel by navArgs()

    /**
     * The getter hands back the same lazily built instance on each read, so the three payload
     * reads below do not re-parse the extras.
     */
    private val args get():CalendarDetailsViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityCalendarDetailsBinding.inflate(layoutInflater)

        setContentView(binding.root)
        // This lookup must come after setContentView, because the NavHostFragment only exists once
        // the layout holding calendar_nav_host is inflated; the cast fails if that id holds
        // another fragment type.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.calendar_nav_host) as NavHostFragment
        val navController = navHostFragment.navController

        val session: Session? = args.session
        val bookedActivity: BookedActivity? = args.bookedActivity
        val exercise: Exercise? = args.exercise

        // Only this action type selects the session path. If it matches but session is null,
        // nothing is shown, and there is no fallback to the booked activity or the exercise.
        if (args.actionType == CalendarActivityType.WORKOUT_ROUTINE_SESSION.id) {
            session?.let {
                val action = ActionToCalendarSessionDetails(
                    session = it,
                    urlImage = args.urlImage,
                    urlImageBackground = args.urlImageBackground
                )
                val itinerary = navController.currentDestination
                // navigate() throws when the current destination has no such action, so this check
                // skips navigation in that case instead of crashing.
                if (itinerary?.getAction(R.id.calendarSessionDetailsItinerary) != null) {
                    navController.navigate(action)
                }
            }

        } else {
            // A booked activity wins over an exercise when both are present.
            if (bookedActivity != null) {
                val action = ActionToCalendarBookedActivityDetails(bookedActivity)
                val itinerary = navController.currentDestination
                if (itinerary?.getAction(R.id.calendarActivityDetailsItinerary) != null) {
                    navController.navigate(action)
                }

            } else {
                // Inside apply the exercise is the receiver, so idTypeWorkout below is read from
                // it.
                exercise?.apply {
                    // isEdition is set to true, so the register screen opens this exercise as an
                    // existing entry to edit.
                    val data = RegisterInCalendarDetailsData(
                        exercise = exercise,
                        isEdition = true,
                        subFilterId = idTypeWorkout,
                    )
                    val action = ActionToRegisterLogsInCalendarDetailsFragment(data)
                    val itinerary = navController.currentDestination
                    if (itinerary?.getAction(R.id.registerLogsDetailsItinerary) != null) {
                        navController.navigate(action)
                    }
                }
            }
        }
    }
}
