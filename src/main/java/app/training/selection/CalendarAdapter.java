/*
 * Builds a six-week calendar grid for the month of a given date. The constructor keeps that month
 * and moves a Calendar back to the first cell: first to day 1 of the month, then back day by day
 * to the week's starting day, either Sunday or Monday. Each cell's view clones that start, adds
 * its position in days, and formats the date as yyyy-MM-dd to pick its state: selected, training
 * day or free. Days outside the month stay in the grid but are hidden and disabled.
 */
package app.training.selection;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import app.ui.clicks.ClickHandler;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import kotlin.jvm.functions.Function1;

import ui.calendar.CalendarEventState;
import ui.calendar.CalendarEventView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class CalendarAdapter extends BaseAdapter {
    public static final int FIRST_POSITION = 0;
    public final int dayBackground;
    public final int dayTextAppearance;
    public final String selectedDate;
    /**
     * The first cell of the grid. It is changed only in the constructor, and getView clones it so
     * it never moves after that.
     */
    public final Calendar calendar;
    public final Function1 onClickDay;
    /**
     * Zero-based Calendar.MONTH of the date passed in, used to hide cells from the months before
     * and after.
     */
    public int currentMonth;
    public final List<String> trainingDates;

    public CalendarAdapter(long currentDateInMillis, String selectedDate, boolean isFirstSunday, List<String> trainingDates, Function1 onClickDay, int dayTextAppearance, int dayBackground) {
        Intrinsics.checkNotNullParameter(trainingDates, "datesWithInformation");
        Intrinsics.checkNotNullParameter(onClickDay, "onClickDay");
        this.selectedDate = selectedDate;
        this.trainingDates = trainingDates;
        this.onClickDay = onClickDay;
        this.dayTextAppearance = dayTextAppearance;
        this.dayBackground = dayBackground;
        this.currentMonth = -1;
        Calendar calendar = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(calendar, "getInstance(...)");
        this.calendar = calendar;
        calendar.setTimeInMillis(currentDateInMillis);
        this.currentMonth = calendar.get(Calendar.MONTH);
        // For example, if the 1st is a Wednesday and isFirstSunday is true, the loop steps back
        // three days to the previous Sunday (DAY_OF_WEEK 1), so the grid starts in the previous
        // month.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        if (isFirstSunday) {
            while (calendar.get(Calendar.DAY_OF_WEEK) != 1) {
                calendar.add(Calendar.DAY_OF_MONTH, -1);
            }
        } else {
            while (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
                calendar.add(Calendar.DAY_OF_MONTH, -1);
            }
        }
    }

    @Override
    public final int getCount() {
        // Six rows of seven days cover any month, including a 31-day month whose 1st falls on the
        // last day of the first row.
        return 42;
    }

    @Override
    public final Object getItem(int i) {
        // Cells carry no data of their own; the item is just its position.
        return Integer.valueOf(i);
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The clone keeps the shared grid start unchanged, so each cell computes its date from the
        // same base whatever order the views are requested in.
        Calendar calendar = (Calendar) this.calendar.clone();
        // A copy of the grid start moves forward by the cell's position for every cell after the first.
        if (position != 0) {
            calendar.add(Calendar.DAY_OF_MONTH, position);
        }
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        CalendarEventView calendarEventView = new CalendarEventView(context, this.dayTextAppearance, this.dayBackground);
        Date time = calendar.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        TimeZone timeZone = TimeZone.getDefault();
        Intrinsics.checkNotNullExpressionValue(timeZone, "getDefault(...)");
        Locale locale = Locale.getDefault();
        // A new formatter is built for each cell, using the default locale and time zone, so the
        // strings match any dates written in yyyy-MM-dd.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
        simpleDateFormat.setTimeZone(timeZone);
        String formatDate = simpleDateFormat.format(time);
        Intrinsics.checkNotNullExpressionValue(formatDate, "format(...)");
        // This is a case-sensitive substring test, so a selectedDate holding more text than the
        // date still matches. The selected state takes priority over the training state.
        if (StringsKt.contains(this.selectedDate, formatDate, false)) {
            calendarEventView.setEventState(CalendarEventState.SELECTED_DAY);
        } else {
            List<String> list = this.trainingDates;
            boolean isCollection = list instanceof Collection;
            boolean isTrainingDay = false;
            // An empty list is skipped; otherwise the scan stops at the first entry that contains
            // this cell's date string.
            if (!isCollection || !list.isEmpty()) {
                Iterator<String> iterator = list.iterator();
                while (iterator.hasNext()) {
                    if (StringsKt.contains(iterator.next(), formatDate, false)) {
                        isTrainingDay = true;
                        break;
                    }
                }
            }
            if (isTrainingDay) {
                calendarEventView.setEventState(CalendarEventState.TRAINING_DAY);
            } else {
                calendarEventView.setEventState(CalendarEventState.FREE_DAY);
            }
        }
        String dayText = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        long timeInMillis = calendar.getTimeInMillis();
        Intrinsics.checkNotNullParameter(dayText, "day");
        calendarEventView.label.setText(dayText);
        calendarEventView.time = timeInMillis;
        // A cell from a neighbouring month becomes invisible and disabled but still keeps its grid
        // slot, so the weekday columns stay aligned.
        if (calendar.get(Calendar.MONTH) != this.currentMonth) {
            calendarEventView.setVisibility(View.INVISIBLE);
            calendarEventView.setEnabled(false);
        }
        // The handler is given this adapter and the cell's yyyy-MM-dd string, not the Calendar
        // itself.
        calendarEventView.setOnClickListener(new ClickHandler(this, 27, formatDate));
        return calendarEventView;
    }
}
