/*
 * Shows the details of a booked video call from the navigation arguments and decides, each time it
 * is bound, whether to offer a start-call button or a back button. bindCallDetails fills the
 * layout and compares the booking time with the current time using a 10-minute threshold. On the
 * start branch it re-arms a 30-second timer, so the screen keeps re-binding until it switches to
 * the back branch or the fragment pauses. The same bind also ends a swipe refresh, and onResume
 * re-runs it together with the listener setup.
 */
package com.zalnerix.chat.ui.fragments

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.call.ScheduledCallViewModel
import app.chat.nav.ScheduledVideoCallFragmentArgs
import app.chat.nav.ScheduledVideoCallClickListener
import app.chat.nav.ScheduledVideoCallObserver
import app.databinding.ScheduledVideoCallBinding
import app.ui3.formatDateLocalized
import app.ui3.formatTime
import app.ui3.formatTimestamp
import app.ui3.isAtLeastMinutesApart
import app.ui3.loadLabels
import app.ui3.parseDateWithPattern
import com.zalnerix.chat.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask

internal class ScheduledVideoCallFragment : Fragment() {

    /**
     * Assigned in onCreateView, so it is available from onViewCreated onward.
     */
    private lateinit var binding: ScheduledVideoCallBinding
    val viewModel: ScheduledCallViewModel by viewModel()
    val navArgs: ScheduledVideoCallFragmentArgs by navArgs()
    /**
     * Holds the NavController found from the root view; it must be assigned before
     * bindCallDetails, because the back-branch click handler navigates through it.
     */
    lateinit var layoutBinding: NavController
    /**
     * At most one pending timer at a time: scheduleRefresh cancels the old one before replacing
     * it, and pause, view destruction and destroy all cancel it.
     */
    private var refreshTimer: Timer? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        layoutBinding = view.findNavController()
        bindCallDetails()
        setupListeners()
        // bindCallDetails may already have armed a timer; this call cancels it and starts a fresh
        // 30-second one, so only one stays pending.
        scheduleRefresh()
    }

    override fun onResume() {
        // Re-binding here also restarts the refresh timer that onPause cancelled, but only when
        // the start-button branch is taken.
        bindCallDetails()
        setupListeners()
        super.onResume()
    }

    override fun onDestroy() {
        // These are the same instances registered in setupListeners, so removal matches the
        // earlier observe calls.
        viewModel.flow.removeObserver(flowListener)
        viewModel.state.removeObserver(stateListener)
        refreshTimer?.cancel()
        super.onDestroy()
    }

    override fun onPause() {
        refreshTimer?.cancel()
        super.onPause()
    }

    override fun onDestroyView() {
        refreshTimer?.cancel()
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ScheduledVideoCallBinding.inflate(layoutInflater)
        binding.tintColor = viewModel.uiTokens.theme.primaryColor
        return binding.root
    }

    private fun bindCallDetails() {
        // 'Z' is a quoted literal, so the zone is not read from the string and the parse uses this
        // formatter's default zone.
        val parsingFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
        val date = navArgs.bookingAction.date?.let { parsingFormat.parse(it) }
        // The current time comes from formatTimestamp with the UTC zone and is read back through
        // the same pattern, so both Dates pass through one format before they are compared.
        val calendarDate = parseDateWithPattern(formatTimestamp(TimeZone.getTimeZone("UTC")), "yyyy-MM-dd'T'HH:mm:ss'Z'")
        // Null when the booking has no date; the same string fills both the time-zone label and
        // the reminder text.
        val timeStr = navArgs.bookingAction.date?.formatTime(
            "%s:%s",
            viewModel.uiTokens.zoneSettings.zoneIana
        )
        with(binding) {
            // bindCallDetails is also the swipe-refresh handler, so clearing the spinner here ends
            // every manual refresh.
            loadingView.visibility = View.GONE
            swipeRefresh.isRefreshing = false
            headerLayout.headerDoubleTextBinding.labelView.text = getString(R.string.videocall_next)
            headerLayout.headerDoubleTextBinding.nameView.text = navArgs.bookingAction.name
            // A null description hides the whole container rather than showing an empty one.
            navArgs.bookingAction.description?.let {
                descriptionContainer.visibility = View.VISIBLE
                descriptionView.text = it
            } ?: run {
                descriptionContainer.visibility = View.GONE
            }
            val dateStr = navArgs.bookingAction.date?.formatDateLocalized(
                pattern = getString(R.string.bookings_list_details_date_format),
                timezoneKey = viewModel.uiTokens.zoneSettings.zoneIana,
                loadLabels(requireContext())
            )
            dateView.text = getString(R.string.booking_details_date, dateStr)
            timeZoneView.text = timeStr
            staffView.text = navArgs.bookingAction.staff
            staffLabelView.text = getString(R.string.bookings_assistance_main_coach)
            staffNameView.text = navArgs.bookingAction.staff
            durationView.text = getString(
                R.string.booking_details_duration_minutes,
                navArgs.bookingAction.duration.toString()
            )
            // The "10" in the reminder matches the 10-minute threshold passed to
            // isAtLeastMinutesApart below.
            reminderView.text = getString(
                R.string.videocall_reminder,
                "10",
                timeStr
            )
            // If it returns true, the start button is shown and the 30-second re-check is
            // re-armed; otherwise the timer is cancelled, so re-checks stop and the button
            // navigates to the events screen.
            if (date!!.isAtLeastMinutesApart(calendarDate, 10)) {
                val darkGreen = ContextCompat.getColor(requireContext(), R.color.bright_green)
                val green = ContextCompat.getColor(requireContext(), R.color.pamplette_green)
                actionButton.backgroundTintList = ColorStateList.valueOf(darkGreen)
                actionButton.text = getString(R.string.videocall_start)
                actionButton.setTextColor(ColorStateList.valueOf(green))
                actionButton.setOnClickListener(ScheduledVideoCallClickListener(this@ScheduledVideoCallFragment, 2))
                scheduleRefresh()
            } else {
                refreshTimer?.cancel()
                actionButton.backgroundTintList = ColorStateList.valueOf(viewModel.uiTokens.theme.primaryColor)
                actionButton.setTextColor(ColorStateList.valueOf(viewModel.uiTokens.theme.buttonTextColor))
                actionButton.text = getString(R.string.button_back)
                actionButton.setOnClickListener {
                    layoutBinding.navigate(ScheduledVideoCallFragmentDirections.navigateToEventsFragment())
                }
            }
        }
    }

    private fun setupListeners() {
        with(binding) {
            val primaryColor = viewModel.uiTokens.theme.primaryColor
            // Pops the back stack rather than navigating to a fixed destination.
            toolbarLayout.toolbarBinding.backButton.setOnClickListener { findNavController().popBackStack() }
            swipeRefresh.setOnRefreshListener { bindCallDetails() }
            // setupListeners runs from both onViewCreated and onResume, so these observe calls
            // repeat on every resume with the same observer instances and owner.
            viewModel.flow.observe(viewLifecycleOwner, flowListener)
            viewModel.state.observe(viewLifecycleOwner, stateListener)
            swipeRefresh.setColorSchemeColors(primaryColor)
        }
    }

    /**
     * Property initialisers run when the fragment is constructed, so both observers exist before
     * any lifecycle method uses them.
     */
    private val flowListener = ScheduledVideoCallObserver(this, 1)
    private val stateListener = ScheduledVideoCallObserver(this, 0)

    // Re-checks the call details once after 30 seconds on the main thread, replacing any pending check
    private fun scheduleRefresh() {
        // Cancelling first keeps only one timer thread pending.
        refreshTimer?.cancel()
        refreshTimer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    // TimerTask runs on the timer's background thread, so the bind is posted to
                    // the view's thread; if the view is gone, view is null and nothing runs.
                    view?.post { bindCallDetails() }
                }
            }, 30000L)
        }
    }

    companion object {
        /** Read by the screen's listeners (ScheduledVideoCallObserver / ClickListener) for the class's initialisation. */
        const val defaultFlags = 0
    }
}
