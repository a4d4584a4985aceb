/*
 * Shows a seven-day strip with arrows, a calendar icon and a "month | year" label, and tracks
 * which day is selected. A day counts as selected when its cell's indicator bar is VISIBLE, so
 * that visibility is the only selection state. Moving to a week (changeWeekSelectedTo, the arrows,
 * onDateSet) first walks a Calendar back to the configured first weekday. updateDayItems then
 * stamps seven consecutive dates onto the cells and marks one. selectDayIndex changes only the
 * mark, refreshes the label and passes the selected date as a "yyyy-MM-dd" string to the
 * registered callback, which reloads a diet or booking-slot screen. Month names and day letters
 * must be supplied before any date is shown.
 */
package com.zalnerix.calendaritem;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import bindings.DietFragmentBinding;


import com.zalnerix.calendaritem.R;

import days.ChatAction;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;

import calendar.CalendarWeekBinding;

import com.zalnerix.diet.ui.fragments.DietFragment;
import com.zalnerix.bravevan.ui.fragments.InductionBookingDetailFragment;

import androidx.core.content.ContextCompat;

import viewmodels.DietViewModel;

import inductionbinding.InductionBookingDetailBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.dataloaders.BookingSlotsContinuation;
import app.dataloaders.BookingViewModel;

import callbacks.CloseActionRunnable;

import kotlin.collections.ArraysKt;

import androidx.viewbinding.ViewBindings;

/**
 * Receives clicks from both arrows and all seven day cells, and date picks from a DatePickerDialog
 * callback.
 */
public final class CalendarWeekSelector extends FrameLayout implements View.OnClickListener,
        DatePickerDialog.OnDateSetListener {
    public static final int DEFAULT_INDEX = 0;

    public final TextView monthYearLabel;
    /**
     * Assigned once in the constructor; getCalendarWeekSelectorBinding null-checks it on each
     * access.
     */
    public final CalendarWeekBinding binding;
    /**
     * Fixed order of the seven cells, with index 0 for the first day of the week; every day index
     * used below refers to this list.
     */
    public final List<ItemDaySelector> dayItems;
    /**
     * Holds a weekday value in Calendar's numbering, where 1 is Sunday and 2 is Monday; the value
     * 2 selects the Monday-first index formula and any other value the Sunday-first one.
     */
    public ChatAction firstDayOfWeek;
    /**
     * While this holds true, onClick ignores every click.
     */
    public final AtomicBoolean clickLocked;
    /**
     * Read by getMonthYearLabel and indexed by Calendar.MONTH, so it needs twelve entries with the
     * first month at index 0; it stays null until setArrayMonthsName.
     */
    public ArrayList<String> monthNames;
    /**
     * Resolved color int, not a resource id; it is applied on construction and again by
     * refreshColors.
     */
    public int customColor;
    /**
     * Stays null until setCalendarWeekSelectorListener; while null, selections are not reported
     * anywhere.
     */
    public CloseActionRunnable calendarListener;

    /**
     * Reads the styled attributes, inflates the layout and looks up each required child in turn,
     * then wires colors and listeners and adds the inflated root as its only child. If any lookup
     * returns null, the nested ifs fall through to the exception at the end.
     */
    public CalendarWeekSelector(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.firstDayOfWeek = ChatAction.MONDAY;
        this.clickLocked = new AtomicBoolean(false);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
        TypedArray attrs =
                context.obtainStyledAttributes(attributeSet, R.styleable.CalendarWeekSelector);
        Intrinsics.checkNotNullExpressionValue(attrs, "obtainStyledAttributes(...)");
        // Attribute index 1 is a color resource id, defaulting to black. The raw id goes to
        // setTintItemDays, and the resolved color to customColor.
        int tintDefault =
                attrs.getResourceId(1, android.R.color.black);
        customColor = ContextCompat.getColor(
                context,
                tintDefault
        );
        // Inflated without a parent and attached later by addView, so the root's own layout params
        // from the XML are not applied at inflation.
        View inflate =
                LayoutInflater.from(context).inflate(R.layout.ly_calendar_week_selector, null,
                        false);
        // i always holds the id being looked up, so when a lookup fails the exception message can
        // name that view.
        int i = R.id.item_day_1;
        ItemDaySelector itemDay1 =
                (ItemDaySelector) ViewBindings.findChildViewById(inflate, R.id.item_day_1);
        if (itemDay1 != null) {
            i = R.id.item_day_2;
            ItemDaySelector itemDay2 =
                    (ItemDaySelector) ViewBindings.findChildViewById(inflate, R.id.item_day_2);
            if (itemDay2 != null) {
                i = R.id.item_day_3;
                ItemDaySelector itemDay3 =
                        (ItemDaySelector) ViewBindings.findChildViewById(inflate
                                , R.id.item_day_3);
                if (itemDay3 != null) {
                    i = R.id.item_day_4;
                    ItemDaySelector itemDay4 =
                            (ItemDaySelector) ViewBindings.findChildViewById(inflate
                                    , R.id.item_day_4);
                    if (itemDay4 != null) {
                        i = R.id.item_day_5;
                        ItemDaySelector itemDay5 =
                                (ItemDaySelector) ViewBindings.findChildViewById(inflate
                                        , R.id.item_day_5);
                        if (itemDay5 != null) {
                            i = R.id.item_day_6;
                            ItemDaySelector itemDay6 =
                                    (ItemDaySelector) ViewBindings.findChildViewById(inflate
                                            , R.id.item_day_6);
                            if (itemDay6 != null) {
                                i = R.id.item_day_7;
                                ItemDaySelector itemDay7 =
                                        (ItemDaySelector) ViewBindings.findChildViewById(inflate
                                                , R.id.item_day_7);
                                if (itemDay7 != null) {
                                    i = R.id.iv_calendar;
                                    ImageView calendarIcon =
                                            (ImageView) ViewBindings.findChildViewById(inflate,
                                                    R.id.iv_calendar);
                                    if (calendarIcon != null) {
                                        i = R.id.iv_left_arrow;
                                        ImageView leftArrow =
                                                (ImageView) ViewBindings.findChildViewById(inflate
                                                        , R.id.iv_left_arrow);
                                        if (leftArrow != null) {
                                            i = R.id.iv_right_arrow;
                                            ImageView rightArrow =
                                                    (ImageView) ViewBindings.findChildViewById(inflate
                                                            , R.id.iv_right_arrow);
                                            if (rightArrow != null) {
                                                i = R.id.ly_date;
                                                LinearLayout dateLayout =
                                                        (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ly_date);
                                                if (dateLayout != null) {
                                                    i = R.id.txt_month_label;
                                                    TextView monthLabel =
                                                            (TextView) ViewBindings.findChildViewById(inflate
                                                                    , R.id.txt_month_label);
                                                    if (monthLabel != null) {
                                                        CalendarWeekBinding calendarWeekBinding = new CalendarWeekBinding((ConstraintLayout) inflate, itemDay1, itemDay2, itemDay3, itemDay4, itemDay5, itemDay6, itemDay7, calendarIcon, leftArrow, rightArrow, dateLayout, monthLabel);
                                                        this.binding = calendarWeekBinding;
                                                        // The seven cells, in binding order, become
                                                        // dayItems; this order defines which weekday each
                                                        // index means.
                                                        List<ItemDaySelector> asList =
                                                                ArraysKt.asList(new ItemDaySelector[]{getCalendarWeekSelectorBinding().daySelector1, getCalendarWeekSelectorBinding().daySelector2, getCalendarWeekSelectorBinding().daySelector3, getCalendarWeekSelectorBinding().daySelector4, getCalendarWeekSelectorBinding().daySelector5, getCalendarWeekSelectorBinding().daySelector6, getCalendarWeekSelectorBinding().daySelector7});
                                                        this.dayItems = asList;
                                                        // Passes the resource id from attribute 1, so each
                                                        // indicator bar's background becomes that color
                                                        // resource used as a drawable.
                                                        setTintItemDays(tintDefault);
                                                        ImageView leftArrowView =
                                                                getCalendarWeekSelectorBinding().dayIcon2;
                                                        Intrinsics.checkNotNullExpressionValue(leftArrowView, "ivLeftArrow");
                                                        leftArrowView.setOnClickListener(this);
                                                        leftArrowView.setColorFilter(this.customColor
                                                                , PorterDuff.Mode.SRC_IN);
                                                        ImageView rightArrowView =
                                                                getCalendarWeekSelectorBinding().dayIcon3;
                                                        Intrinsics.checkNotNullExpressionValue(rightArrowView, "ivRightArrow");
                                                        rightArrowView.setOnClickListener(this);
                                                        rightArrowView.setColorFilter(this.customColor
                                                                , PorterDuff.Mode.SRC_IN);
                                                        TextView monthLabelView =
                                                                getCalendarWeekSelectorBinding().label;
                                                        this.monthYearLabel = monthLabelView;
                                                        monthLabelView.setTextColor(this.customColor);
                                                        ImageView calendarView =
                                                                getCalendarWeekSelectorBinding().dayIcon1;
                                                        Intrinsics.checkNotNullExpressionValue(calendarView, "ivCalendar");
                                                        // The calendar icon gets its own ClickAction
                                                        // listener rather than this, so onClick never sees
                                                        // its id.
                                                        calendarView.setOnClickListener(new actions.ClickAction(3,
                                                                this));
                                                        calendarView.setColorFilter(this.customColor,
                                                                PorterDuff.Mode.SRC_IN);
                                                        // Attribute index 0, when true, hides the container
                                                        // view of the binding; the arrows and day cells stay
                                                        // wired either way.
                                                        if (attrs.getBoolean(0, false)) {
                                                            getCalendarWeekSelectorBinding().container.setVisibility(View.GONE);
                                                        }
                                                        for (ItemDaySelector itemDaySelector : asList) {
                                                            itemDaySelector.setOnClickListener(this);
                                                        }
                                                        addView(getCalendarWeekSelectorBinding()
                                                                .rootView);
                                                        // Recycled only on the success path, after both
                                                        // attributes have been read.
                                                        attrs.recycle();
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a findChildViewById call returned null; the message names the resource
        // id still held in i.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Tints every indicator bar with a color int through a ColorStateList, unlike setTintItemDays,
     * which replaces the background.
     */
    private final void setCustomTintItemDays(int color) {
        for (ItemDaySelector itemDaySelector : this.dayItems) {
            itemDaySelector.setSelectorColorCustom(color);
        }
    }

    /**
     * Builds the label from Calendar.MONTH (zero-based) and Calendar.YEAR; for example, month 2 of
     * 2024 gives monthNames.get(2) + " | 2024". Throws if monthNames was never set.
     */
    public final String getMonthYearLabel(Calendar calendar) {
        ArrayList<String> arrayList = this.monthNames;
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("monthNames");
            throw null;
        }
        return arrayList.get(calendar.get(2)) + " | " + calendar.get(1);
    }

    /**
     * Gives every cell's indicator bar the drawable for resourceId as its background.
     */
    private final void setTintItemDays(int resourceId) {
        for (ItemDaySelector itemDaySelector : this.dayItems) {
            itemDaySelector.setSelectorColor(resourceId);
        }
    }

    /**
     * Shows the week that holds date and selects that date without notifying the callback, because
     * updateDayItems is called with false. It also replaces the stored first weekday.
     */
    public final void changeWeekSelectedTo(Date date, ChatAction dayWeekOfWeek) {
        this.firstDayOfWeek = dayWeekOfWeek;
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        // Maps the weekday to a cell index. With a Monday start, Sunday (1) gives 6 and any other
        // day gives value minus 2, so Wednesday (4) gives 2. Otherwise the index is value minus 1,
        // so Wednesday gives 3.
        int dayIndex =
                this.firstDayOfWeek.value == 2 ? instance.get(7) == 1 ? 6 : instance.get(7) - 2 : instance.get(7) - 1;
        int firstDay = this.firstDayOfWeek.value;
        // Steps back one day at a time until the first weekday is reached; for a Wednesday with a
        // Monday start this takes two steps, and it ends within six steps for any value from 1 to
        // 7.
        while (instance.get(7) != firstDay) {
            instance.add(5, -1);
        }
        updateDayItems(instance, Integer.valueOf(dayIndex), false);
    }

    /**
     * Only stores the color; nothing changes on screen until refreshColors runs.
     */
    public final void setCustomColor(int color) {
        this.customColor = color;
    }

    /**
     * Reapplies customColor to both arrows, the label, the calendar icon and every indicator bar,
     * then requests a new layout.
     */
    public final void refreshColors() {
        ImageView imageView = getCalendarWeekSelectorBinding().dayIcon2;
        imageView.setColorFilter(this.customColor, PorterDuff.Mode.SRC_IN);
        getCalendarWeekSelectorBinding().dayIcon3.setColorFilter(this.customColor,
                PorterDuff.Mode.SRC_IN);
        getCalendarWeekSelectorBinding().label.setTextColor(this.customColor);
        getCalendarWeekSelectorBinding().dayIcon1.setColorFilter(this.customColor,
                PorterDuff.Mode.SRC_IN);
        setCustomTintItemDays(this.customColor);
        requestLayout();
    }

    /**
     * Fills the cells with seven consecutive dates starting at calendar and marks cell num, which
     * must be non-null. calendar is advanced by seven days in place, so callers must not reuse it
     * expecting the start date.
     */
    public final void updateDayItems(Calendar calendar, Integer num, boolean notifySelection) {
        List<ItemDaySelector> list = this.dayItems;
        int size = list.size();
        for (int index = 0; index < size; index++) {
            // Each cell copies the time in millis now, so advancing calendar afterwards does not
            // change dates already assigned.
            list.get(index).updateDate(calendar);
            ItemDaySelector itemDaySelector = list.get(index);
            boolean selected =
                    num.intValue() == index;
            // 0 is VISIBLE and 4 is INVISIBLE; INVISIBLE keeps the bar's space, so cells do not
            // shift when the selection moves.
            itemDaySelector.indicatorView.setVisibility(selected ? 0 : 4);
            Drawable drawable = null;
            if (selected) {
                drawable = itemDaySelector.getResources().getDrawable(android.R.color.white, null);
            }
            itemDaySelector.setBackground(drawable);
            // Field 5 is DAY_OF_MONTH; adding one day rolls over month and year ends, so a week
            // may span two months.
            calendar.add(5, 1);
        }
        // Re-reads the selection from the indicator bars; if num was outside 0..6, nothing is
        // marked, and both the label update and the notification are skipped.
        Calendar daySelected = getDaySelected();
        if (daySelected != null) {
            TextView textView = this.monthYearLabel;
            if (textView != null) {
                textView.setText(getMonthYearLabel(daySelected));
            }
            // Recomputes the index from the selected date and lets selectDayIndex repeat the
            // marking, which also reports the date to the callback.
            if (notifySelection) {
                selectDayIndex(this.firstDayOfWeek.value == 2 ? daySelected.get(7) == 1 ?
                        6 : daySelected.get(7) - 2 : daySelected.get(7) - 1);
            }
        }
    }

    /**
     * Moves the mark to dayIndex within the current week, without changing any cell's date, then
     * updates the label and reports the new date. An index outside 0..6 clears the mark and
     * reports nothing.
     */
    public final void selectDayIndex(int dayIndex) {
        List<ItemDaySelector> list = this.dayItems;
        int size = list.size();
        for (int index = 0; index < size; index++) {
            ItemDaySelector itemDaySelector = list.get(index);
            boolean selected =
                    index == dayIndex;
            itemDaySelector.indicatorView.setVisibility(selected ? 0 : 4);
            Drawable drawable = null;
            if (selected) {
                drawable = itemDaySelector.getResources().getDrawable(android.R.color.white, null);
            }
            itemDaySelector.setBackground(drawable);
        }
        // Both values come from the first cell whose bar is VISIBLE, so they refer to the same
        // day.
        String daySelectedString = getDaySelectedString();
        Calendar daySelected = getDaySelected();
        if (daySelected != null) {
            TextView textView = this.monthYearLabel;
            if (textView != null) {
                textView.setText(getMonthYearLabel(daySelected));
            }
        }
        if (daySelectedString != null) {
            CloseActionRunnable calendarListener = this.calendarListener;
            if (calendarListener != null) {
                CloseActionRunnable callback = (CloseActionRunnable) calendarListener;
                int kind = callback.kind;
                Object fragmentContext = callback.fragment;
                // The callback's kind tells which fragment hosts the selector.
                switch (kind) {
                    // Kind 0: clears the current diet, hides its content, shows the loading view
                    // and asks the view model to load the selected date.
                    case 0: {
                        DietFragment dietFragment = (DietFragment) fragmentContext;
                        dietFragment.currentDiet = null;
                        DietFragmentBinding contentBinding = dietFragment.binding;
                        if (contentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        contentBinding.dietContent.setVisibility(View.GONE);
                        DietFragmentBinding loadingBinding = dietFragment.binding;
                        if (loadingBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        loadingBinding.loadingView.setVisibility(View.VISIBLE);
                        dietFragment.getViewModel().load(daySelectedString);
                        break;
                    }
                    // Any other kind is treated as the booking detail screen: it hides the list
                    // and day label, shows progress and starts loading slots for that date.
                    default: {
                        InductionBookingDetailFragment bookingFragment =
                                (InductionBookingDetailFragment) fragmentContext;
                        binding.CalendarWeekBinding contentBinding = bookingFragment.binding;
                        if (contentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        contentBinding.recyclerView.setVisibility(View.GONE);
                        binding.CalendarWeekBinding emptyBinding = bookingFragment.binding;
                        if (emptyBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        emptyBinding.dayLabelView.setVisibility(View.GONE);
                        binding.CalendarWeekBinding loadingBinding = bookingFragment.binding;
                        if (loadingBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        loadingBinding.progressBar.setVisibility(View.VISIBLE);
                        BookingViewModel viewModel = bookingFragment.getViewModel();
                        Integer idTask = bookingFragment.getBooking().bookingAction.getIdTask();
                        // A missing task id is sent as 0.
                        int taskId = idTask != null ? idTask.intValue() : 0;
                        // Launched in the view model's scope with the default start mode, so the
                        // work is tied to that view model's lifetime.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new BookingSlotsContinuation(viewModel, taskId, daySelectedString, null));
                        break;
                    }
                }
            }
        }
    }

    public final CalendarWeekBinding getCalendarWeekSelectorBinding() {
        CalendarWeekBinding calendarWeekBinding = this.binding;
        Intrinsics.checkNotNull(calendarWeekBinding);
        return calendarWeekBinding;
    }

    /**
     * Returns the date of the first cell whose bar is VISIBLE, or null when none is. Each call
     * builds a new Calendar, so callers may change the result freely.
     */
    public final Calendar getDaySelected() {
        for (ItemDaySelector itemDaySelector : this.dayItems) {
            if (itemDaySelector.indicatorView.getVisibility() == 0) {
                return itemDaySelector.getDateAssigned();
            }
        }
        return null;
    }

    /**
     * Same search as getDaySelected, but returns the cell's "yyyy-MM-dd" string.
     */
    public final String getDaySelectedString() {
        for (ItemDaySelector itemDaySelector : this.dayItems) {
            if (itemDaySelector.indicatorView.getVisibility() == 0) {
                return itemDaySelector.getDateAssignedString();
            }
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // Only the arrows and day cells use this listener; any id other than the two arrows is
        // treated as a day cell and cast to ItemDaySelector.
        if (!this.clickLocked.get()) {
            int viewId = v.getId();
            // dayIndex gets a placeholder value that every branch replaces before use; dayOfWeek
            // is the field number of Calendar.DAY_OF_WEEK, not a weekday.
            int dayIndex = 6;
            int dayOfWeek = 7;
            if (viewId == R.id.iv_left_arrow) {
                Calendar daySelected = getDaySelected();
                if (daySelected != null) {
                    // Adding -7 to DAY_OF_WEEK moves the date back seven days. This keeps the same
                    // weekday, so the same cell stays selected in the previous week.
                    daySelected.add(dayOfWeek, -7);
                    int startValue = this.firstDayOfWeek.value;
                    if (startValue == 2) {
                        dayIndex = daySelected.get(dayOfWeek) == 1 ? 6 : daySelected.get(dayOfWeek) - 2;
                    } else {
                        dayIndex = daySelected.get(dayOfWeek) - 1;
                    }
                    int firstDay = this.firstDayOfWeek.value;
                    // Walks the copy back to the first weekday so updateDayItems can fill the week
                    // from its start.
                    while (daySelected.get(dayOfWeek) != firstDay) {
                        daySelected.add(5, -1);
                    }
                    // Passes true, so moving to another week also reports the new selection to the
                    // callback.
                    updateDayItems(daySelected, Integer.valueOf(dayIndex), true);
                }
            } else if (viewId == R.id.iv_right_arrow) {
                Calendar nextWeekDay = getDaySelected();
                if (nextWeekDay != null) {
                    nextWeekDay.add(dayOfWeek, 7);
                    int startValue = this.firstDayOfWeek.value;
                    if (startValue == 2) {
                        dayIndex = nextWeekDay.get(dayOfWeek) == 1 ? 6 : nextWeekDay.get(dayOfWeek) - 2;
                    } else {
                        dayIndex = nextWeekDay.get(dayOfWeek) - 1;
                    }
                    int firstDay = this.firstDayOfWeek.value;
                    while (nextWeekDay.get(dayOfWeek) != firstDay) {
                        nextWeekDay.add(5, -1);
                    }
                    updateDayItems(nextWeekDay, Integer.valueOf(dayIndex), true);
                }
            } else {
                // The tapped cell's date only determines its index; the week is unchanged, so
                // selectDayIndex just moves the mark.
                Calendar dateAssigned = ((ItemDaySelector) v).getDateAssigned();
                int startValue = this.firstDayOfWeek.value;
                Intrinsics.checkNotNullParameter(dateAssigned, "date");
                if (startValue == 2) {
                    dayIndex = dateAssigned.get(7) == 1 ? 6 : dateAssigned.get(7) - 2;
                } else {
                    dayIndex = dateAssigned.get(7) - 1;
                }
                selectDayIndex(dayIndex);
            }
        }
    }

    /**
     * month is zero-based, as DatePicker supplies it. The instance keeps the current time of day
     * and takes only the picked year, month and day.
     */
    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        Calendar instance = Calendar.getInstance();
        instance.set(year, month, dayOfMonth);
        int startValue = this.firstDayOfWeek.value;
        int dayIndex = 6;
        if (startValue == 2) {
            dayIndex = instance.get(7) == 1 ? 6 : instance.get(7) - 2;
        } else {
            dayIndex = instance.get(7) - 1;
        }
        int firstDay = this.firstDayOfWeek.value;
        while (instance.get(7) != firstDay) {
            instance.add(5, -1);
        }
        // Example with a Monday start: picking a Sunday gives index 6, and the loop walks back six
        // days to the Monday, so the Sunday ends up marked in the last cell.
        updateDayItems(instance, Integer.valueOf(dayIndex), true);
    }

    /**
     * Every cell gets the same list; this must happen before the first week is shown, because each
     * cell reads it when it receives a date.
     */
    public final void setArrayLetterDays(ArrayList<String> letterDays) {
        Intrinsics.checkNotNullParameter(letterDays, "letterDays");
        for (ItemDaySelector itemDaySelector : this.dayItems) {
            itemDaySelector.setListLetters(letterDays);
        }
    }

    /**
     * Must be called before any selection updates the label, or getMonthYearLabel throws.
     */
    public final void setArrayMonthsName(ArrayList<String> months) {
        Intrinsics.checkNotNullParameter(months, "months");
        this.monthNames = months;
    }

    /**
     * Replaces any earlier callback; its kind and fragment decide how selectDayIndex reports a
     * date.
     */
    public final void setCalendarWeekSelectorListener(CloseActionRunnable listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.calendarListener = listener;
    }
}
