package com.zalnerix.bravevan.ui.fragments

import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.dataloaders.BookingViewModel
import app.ui3.loadLabels
import binding.CalendarWeekBinding
import binding.CalendarWeekToolbarBinding
import callbacks.CloseActionRunnable
import com.zalnerix.R
import days.ChatAction
import id.BookingDetailObserver
import id.InductionBookingDetailFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import utils.getMenuLabels
import java.util.Calendar

/**
 * An induction task's booking screen (argument bookingAction): a week strip whose selected day
 * loads the task's free slots (the selector's listener, CloseActionRunnable kind 9, does the
 * load) and the list of that day's slots (BookingDetailObserver), or the empty text when there are none.
 */
class InductionBookingDetailFragment : Fragment() {

    @JvmField
    var binding: CalendarWeekBinding? = null

    val viewModel: BookingViewModel by viewModel()

    val booking: InductionBookingDetailFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val calendarBinding = CalendarWeekToolbarBinding(inflater.inflate(R.layout.fragment_induction_booking_detail, container, false))
        binding = calendarBinding
        return calendarBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val calendarBinding = binding ?: return
        calendarBinding.primaryColor = viewModel.settings.customAppRepository.getCustomColor()
        calendarBinding.invalidateAll()
        // The first commit's observers: the day's slots (0) and the outcome of a book or cancel (1).
        viewModel.bookingsLiveData.observe(viewLifecycleOwner, BookingDetailObserver(this, 0))
        viewModel.eventChannel.observe(viewLifecycleOwner, BookingDetailObserver(this, 1))
        val selector = calendarBinding.calendarWeekSelector
        selector.setCalendarWeekSelectorListener(CloseActionRunnable(9, this))
        selector.setArrayLetterDays(ArrayList(requireContext().getMenuLabels()))
        selector.setArrayMonthsName(ArrayList(loadLabels(requireContext()).toList()))
        val firstDay = if (viewModel.settings.getRegionalConfiguration().firstWeekDay == 7) ChatAction.SUNDAY else ChatAction.MONDAY
        val today = Calendar.getInstance()
        selector.changeWeekSelectedTo(today.time, firstDay)
        // Selecting today's cell again asks the listener to load today's slots.
        selector.selectDayIndex(
            if (firstDay == ChatAction.MONDAY) (if (today.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) 6 else today.get(Calendar.DAY_OF_WEEK) - 2)
            else today.get(Calendar.DAY_OF_WEEK) - 1
        )
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
        const val defaultIndex: Int = 0
    }
}
