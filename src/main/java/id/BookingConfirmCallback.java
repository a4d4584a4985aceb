/*
 * Confirms a booking choice from the detail screen. It swaps the slot list for the progress bar,
 * then starts one coroutine on the view model's scope. That coroutine either cancels through
 * CancelBookingAction or books the slot held in data through BookBookingAction. Which path runs
 * depends only on whether the fragment's booking action carries a non-null staff-assign task id.
 */
package id;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.dialogs.ActionCallback;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.zalnerix.common.entities.uimodel.timetablebooking.BookingData;
import com.zalnerix.bravevan.ui.fragments.InductionBookingDetailFragment;

import kotlin.Unit;

import app.dataloaders.BookingViewModel;
import viewmodel.CancelBookingAction;
import viewmodel.BookBookingAction;

import binding.CalendarWeekBinding;

public final class BookingConfirmCallback implements ActionCallback {
    public final InductionBookingDetailFragment fragment;
    public final BookingData data;

    public BookingConfirmCallback(InductionBookingDetailFragment inductionBookingDetailFragment, BookingData bookingData) {
        this.fragment = inductionBookingDetailFragment;
        this.data = bookingData;
    }

    /**
     * The binding must already be initialised when this runs; otherwise the first check throws
     * before any view or request is touched.
     */
    @Override
    public final void onAction() {
        InductionBookingDetailFragment fragment = this.fragment;
        CalendarWeekBinding calendarWeekBinding = fragment.binding;
        if (calendarWeekBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Hides the slot list (GONE) and shows the progress bar (VISIBLE) while the request runs;
        // BookingDetailObserver hides the bar again when a new list arrives.
        calendarWeekBinding.recyclerView.setVisibility(8);
        CalendarWeekBinding calendarWeekBinding2 = fragment.binding;
        if (calendarWeekBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view = calendarWeekBinding2.progressBar;
        int i = 0;
        view.setVisibility(0);
        Unit unit;
        // A non-null staff-assign task id selects the cancel path, and unit records that this
        // branch ran so the booking branch below is skipped.
        if (fragment.getBooking().bookingAction.getIdStaffAssignTask() != null) {
            BookingViewModel viewModel = fragment.getViewModel();
            Integer idTask = fragment.getBooking().bookingAction.getIdTask();
            // Null ids fall back to 0; for example, idTask null with idStaffAssignTask 17 launches
            // CancelBookingAction with 0 and 17.
            int iIntValue = idTask != null ? idTask.intValue() : 0;
            Integer idStaffAssignTask = fragment.getBooking().bookingAction.getIdStaffAssignTask();
            int staffAssignTaskId = idStaffAssignTask != null ? idStaffAssignTask.intValue() : 0;
            // launch returns at once, and the work belongs to the view model's scope rather than
            // to the fragment's view.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CancelBookingAction(viewModel, iIntValue, staffAssignTaskId, null));
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        // Reached only when no cancellation was launched, so each call starts exactly one of the
        // two actions.
        if (unit == null) {
            BookingViewModel viewModel2 = fragment.getViewModel();
            Integer idTask2 = fragment.getBooking().bookingAction.getIdTask();
            int iIntValue2 = idTask2 != null ? idTask2.intValue() : i;
            BookingData bookingData = this.data;
            // Throws if data is null, which happens after the list has already been hidden and the
            // spinner shown.
            Intrinsics.checkNotNullParameter(bookingData, "data");
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BookBookingAction(iIntValue2, bookingData, viewModel2, null));
        }
    }
}
