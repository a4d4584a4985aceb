/*
 * Opens the add-activity-or-sport flow inside the nested nav host, carrying the launch time in
 * milliseconds from the intent arguments into it. The time is read from the generated args and
 * passed on as a Long under "timeInMillis".
 */
package com.zalnerix.training.calendar.activity

import activityargs.RegisterLogsInCalendarViewModel
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import com.zalnerix.training.R
import com.zalnerix.training.databinding.ActivityRegisterLogsBinding
import ui.scale.FontScaleBaseActivity

class RegisterLogsInCalendarActivity : FontScaleBaseActivity() {
    /**
     * The generated args class is read lazily from the intent extras; its timeInMillis is the only
     * value used.
     */
    private val viewModel: RegisterLogsInCalendarViewModel by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityRegisterLogsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.calendar_nav_host) as NavHostFragment
        val navController = navHostFragment.navController
        // The time is passed through unchanged, so any unit or time-zone handling is left to the
        // destination.
        val launchTimeInMillis = viewModel.timeInMillis

        val itinerary = navController.currentDestination
        // Navigating by an id unknown to the current destination would throw, so this guard skips
        // the jump instead.
        if (itinerary?.getAction(R.id.addActivityOrSportFragmentItinerary) != null) {
            navController.navigate(
                R.id.addActivityOrSportFragmentItinerary,
                Bundle().apply {
                    // The key must match the destination's argument name, otherwise the value is
                    // not delivered to it.
                    putLong("timeInMillis", launchTimeInMillis)
                },
            )
        }
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
