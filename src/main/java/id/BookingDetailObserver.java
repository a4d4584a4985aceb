/*
 * Reacts to the detail screen's view model streams, with variant choosing the handler. Variant 0
 * receives the list of bookable slots. It hides the spinner, retitles the screen for
 * cancellations, installs a BookingAdapter and shows either the list or an empty label, or it
 * shows a toast when the list is null. Any other variant receives the Boolean outcome of a book or
 * cancel request. A booking action gets a success or error result dialog, while any other action
 * type navigates back.
 */
package id;

import kotlin.jvm.internal.Intrinsics;

import dialogs.ResultDialogFragment;

import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;


import app.ui3.AppHelpersKt;
import app.ui3.DateUtils;

import binding.CalendarWeekBinding;

import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingActionType;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingData;
import com.zalnerix.bravevan.ui.fragments.InductionBookingDetailFragment;

import kotlin.Unit;

import java.util.ArrayList;

import app.ui.adapter.BookingAdapter;

import callbacks.CloseActionRunnable;

import views.ImageViewUtils;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.ComponentActivity;

/**
 * One class serves two observers; the fragment passes 0 for the slot list and another value for
 * the request outcome.
 */
public final class BookingDetailObserver implements Observer {
    public final int variant;
    public final InductionBookingDetailFragment fragment;

    public BookingDetailObserver(InductionBookingDetailFragment inductionBookingDetailFragment, int i10) {
        this.variant = i10;
        this.fragment = inductionBookingDetailFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i10 = this.variant;
        InductionBookingDetailFragment inductionBookingDetailFragment = this.fragment;
        switch (i10) {
            case 0:
                ArrayList arrayList = (ArrayList) obj;
                int i11 = InductionBookingDetailFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(inductionBookingDetailFragment, "this$0");
                CalendarWeekBinding calendarWeekBinding = inductionBookingDetailFragment.binding;
                Unit unit = null;
                if (calendarWeekBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The spinner is hidden before the null check, so a failed load does not leave it
                // running.
                calendarWeekBinding.progressBar.setVisibility(8);
                // A null list is the failure signal: unit stays null and the toast below runs,
                // whereas an empty list is a valid result.
                if (arrayList != null) {
                    // Only for cancellations is the title rewritten, using the date of the first
                    // entry; the isEmpty check keeps get(0) from throwing.
                    if (inductionBookingDetailFragment.getBooking().bookingAction.getType() == BookingActionType.CANCEL_APPOINTMENT && !arrayList.isEmpty()) {
                        CalendarWeekBinding calendarWeekBinding2 = inductionBookingDetailFragment.binding;
                        if (calendarWeekBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Object[] objArr = new Object[1];
                        String date = ((BookingData) arrayList.get(0)).getDate();
                        String strO = inductionBookingDetailFragment.getString(2131952885);
                        Intrinsics.checkNotNullExpressionValue(strO, "getString(...)");
                        String[] labels = AppHelpersKt.loadLabels(inductionBookingDetailFragment.requireContext());
                        // The date is formatted with a pattern string resource, the IANA zone from
                        // the view model's settings and localized labels. The result fills the
                        // single placeholder of the title string resource.
                        objArr[0] = DateUtils.INSTANCE.formatDateLocalized(date, strO, inductionBookingDetailFragment.getViewModel().settings.getTimeZone().getZoneIana(), labels);
                        String strP = inductionBookingDetailFragment.getString(2131952554, objArr);
                        calendarWeekBinding2.titleView.setText(strP);
                    }
                    CalendarWeekBinding calendarWeekBinding3 = inductionBookingDetailFragment.binding;
                    if (calendarWeekBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    BookingAction bookingAction = inductionBookingDetailFragment.getBooking().bookingAction;
                    // The adapter receives a holder of the fragment plus the binding's primary
                    // color and the configured button text color.
                    DetailFragmentRef detailFragmentRef = new DetailFragmentRef(inductionBookingDetailFragment);
                    CalendarWeekBinding colorBinding = inductionBookingDetailFragment.binding;
                    if (colorBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    int customColor = colorBinding.primaryColor;
                    int mainColor = inductionBookingDetailFragment.getViewModel().settings.customAppRepository.getButtonTextColor();
                    // A fresh adapter is set on every emission, replacing the previous list
                    // wholesale.
                    calendarWeekBinding3.recyclerView.setAdapter(new BookingAdapter(arrayList, bookingAction, detailFragmentRef, customColor, mainColor));
                    // For an empty result only dayLabelView is made visible; the recycler's
                    // visibility is left unchanged, so it stays hidden if BookingConfirmCallback
                    // hid it.
                    if (arrayList.isEmpty()) {
                        CalendarWeekBinding calendarWeekBinding4 = inductionBookingDetailFragment.binding;
                        if (calendarWeekBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        calendarWeekBinding4.dayLabelView.setVisibility(0);
                    } else {
                        CalendarWeekBinding calendarWeekBinding5 = inductionBookingDetailFragment.binding;
                        if (calendarWeekBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView recyclerView = calendarWeekBinding5.recyclerView;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvBookingDetailList");
                        // A non-empty result makes the list visible again after
                        // BookingConfirmCallback hid it.
                        viewext.ViewExtKt.show(recyclerView);
                    }
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    // Short toast with a fixed string resource, shown only when the list was null.
                    Toast.makeText(inductionBookingDetailFragment.getContext(), 2131952892, 0).show();
                }
                return;
            default:
                // The value is unboxed, so a null emission throws here.
                boolean z10 = (Boolean) obj;
                int i12 = InductionBookingDetailFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(inductionBookingDetailFragment, "this$0");
                // On success a booking gets a result dialog, and every other action type goes
                // straight back.
                if (z10) {
                    if (inductionBookingDetailFragment.getBooking().bookingAction.getType() == BookingActionType.BOOK_APPOINTMENT) {
                        ResultData resultData = new ResultData();
                        resultData.setTitle(inductionBookingDetailFragment.getString(2131952674));
                        resultData.setSubtitle(inductionBookingDetailFragment.getString(2131952555));
                        resultData.setText1(inductionBookingDetailFragment.getString(2131952556));
                        resultData.setText2(inductionBookingDetailFragment.getString(2131952553));
                        resultData.setType(TypeResultScreen.DOUBLE_TEXT);
                        resultData.setLevel(LevelResultScreen.SUCCESS);
                        // One CloseActionRunnable instance is both the first listener and the
                        // close action, so either way out of the dialog runs the same code.
                        CloseActionRunnable closeActionRunnable = new CloseActionRunnable(4, inductionBookingDetailFragment);
                        resultData.setListener1(closeActionRunnable);
                        resultData.setCloseAction(closeActionRunnable);
                        ResultDialogFragment resultScreenFragment = new ResultDialogFragment();
                        resultScreenFragment.resultData = resultData;
                        // The dialog is shown through the child fragment manager with an empty
                        // tag, tying it to this fragment.
                        resultScreenFragment.show(inductionBookingDetailFragment.getChildFragmentManager(), "");
                        return;
                    }
                    // requireActivity throws if the fragment is detached; when it returns, a back
                    // press is dispatched through the activity's dispatcher.
                    ComponentActivity activity = inductionBookingDetailFragment.requireActivity();
                    if (activity != null) {
                        OnBackPressedDispatcher c3 = activity.getOnBackPressedDispatcher();
                        if (c3 != null) {
                            c3.onBackPressed();
                        }
                    }
                    return;
                }
                // On failure a booking gets an error dialog with no listener or close action set;
                // other action types navigate back exactly as on success.
                if (inductionBookingDetailFragment.getBooking().bookingAction.getType() == BookingActionType.BOOK_APPOINTMENT) {
                    ResultData resultData2 = new ResultData();
                    resultData2.setTitle(inductionBookingDetailFragment.getString(2131953255));
                    resultData2.setSubtitle(inductionBookingDetailFragment.getString(2131953572));
                    resultData2.setText1(inductionBookingDetailFragment.getString(2131952617));
                    resultData2.setText2(inductionBookingDetailFragment.getString(2131952618));
                    resultData2.setType(TypeResultScreen.DOUBLE_TEXT);
                    resultData2.setLevel(LevelResultScreen.ERROR);
                    ResultDialogFragment resultScreenFragment2 = new ResultDialogFragment();
                    resultScreenFragment2.resultData = resultData2;
                    resultScreenFragment2.show(inductionBookingDetailFragment.getChildFragmentManager(), "");
                    return;
                }
                ComponentActivity activity2 = inductionBookingDetailFragment.requireActivity();
                if (activity2 != null) {
                    OnBackPressedDispatcher c4 = activity2.getOnBackPressedDispatcher();
                    if (c4 != null) {
                        c4.onBackPressed();
                    }
                }
                return;
        }
    }
}
