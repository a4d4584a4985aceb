/*
 * A single day cell in the week strip that shows a day number and a weekday letter, with an
 * indicator bar the parent uses as selection state. updateDate stores the date as epoch millis and
 * fills both texts. getDateAssigned and getDateAssignedString rebuild that date for the parent.
 * setListLetters must run before updateDate, and updateDate before either getter.
 */
package com.zalnerix.calendaritem;

import kotlin.jvm.internal.Intrinsics;

import app.common.repository.ComposeRuntimeKt;

import calendar.InfoCardBinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import androidx.viewbinding.ViewBindings;

public final class ItemDaySelector extends FrameLayout {
    public final SimpleDateFormat dateFormat;
    public ArrayList<String> listLetters;
    public final TextView letterView;
    public final TextView numberView;
    public final LinearLayout indicatorView;
    /**
     * Null until the first updateDate; both getters fail their null check before that.
     */
    public Long dateMillis;
    /**
     * Assigned once in the constructor; getItemDaySelectorBinding null-checks it on access.
     */
    public final InfoCardBinding binding;

    /**
     * Inflates the cell layout and looks up the indicator bar, letter text and number text in
     * turn; a missing view ends in the exception below, naming the id still held in i.
     */
    public ItemDaySelector(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Pattern "yyyy-MM-dd" in ASCII digits and the default time zone. This string is what
        // selectDayIndex passes to the host fragments.
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
        View inflate =
                LayoutInflater.from(context).inflate(R.layout.ly_item_day_selector, null, false);
        int i = R.id.ly_bar_indicator;
        LinearLayout barIndicator =
                (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ly_bar_indicator);
        if (barIndicator != null) {
            i = R.id.txt_letter_day;
            TextView letterDay =
                    (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_letter_day);
            if (letterDay != null) {
                i = R.id.txt_number_day;
                TextView numberDay =
                        (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_number_day);
                if (numberDay != null) {
                    InfoCardBinding infoCardBinding =
                            new InfoCardBinding((ConstraintLayout) inflate, barIndicator, letterDay,
                                    numberDay);
                    this.binding = infoCardBinding;
                    TextView letterText = getItemDaySelectorBinding().label1;
                    Intrinsics.checkNotNullExpressionValue(letterText, "txtLetterDay");
                    this.letterView = letterText;
                    TextView numberText = getItemDaySelectorBinding().label2;
                    Intrinsics.checkNotNullExpressionValue(numberText, "txtNumberDay");
                    this.numberView = numberText;
                    LinearLayout indicator = getItemDaySelectorBinding().container;
                    Intrinsics.checkNotNullExpressionValue(indicator, "lyBarIndicator");
                    this.indicatorView = indicator;
                    // The inflated root is added as the only child, so the cell's own background
                    // sits behind it.
                    addView(getItemDaySelectorBinding().rootView);
                    return;
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Converts Calendar's numbering (Sunday 1 to Saturday 7) to a list ordered Monday first, so
     * Monday (2) reads index 0 and Sunday (1) reads index 6. The list must therefore hold at least
     * seven entries. Any other value shows an empty string.
     */
    private final void setDayLetter(int dayOfWeek) {
        String str;
        switch (dayOfWeek) {
            case 1:
                ArrayList<String> sundayLetters = this.listLetters;
                if (sundayLetters != null) {
                    str = sundayLetters.get(6);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("listLetters");
                    throw null;
                }
            case 2:
                ArrayList<String> mondayLetters = this.listLetters;
                if (mondayLetters != null) {
                    str = mondayLetters.get(0);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("listLetters");
                    throw null;
                }
            case 3:
                ArrayList<String> tuesdayLetters = this.listLetters;
                if (tuesdayLetters != null) {
                    str = tuesdayLetters.get(1);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("listLetters");
                    throw null;
                }
            case 4:
                ArrayList<String> wednesdayLetters = this.listLetters;
                if (wednesdayLetters != null) {
                    str = wednesdayLetters.get(2);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("listLetters");
                    throw null;
                }
            case 5:
                ArrayList<String> thursdayLetters = this.listLetters;
                if (thursdayLetters != null) {
                    str = thursdayLetters.get(3);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("listLetters");
                    throw null;
                }
            case 6:
                ArrayList<String> fridayLetters = this.listLetters;
                if (fridayLetters != null) {
                    str = fridayLetters.get(4);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("listLetters");
                    throw null;
                }
            case 7:
                ArrayList<String> saturdayLetters = this.listLetters;
                if (saturdayLetters != null) {
                    str = saturdayLetters.get(5);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("listLetters");
                    throw null;
                }
            default:
                str = "";
                break;
        }
        this.letterView.setText(str);
    }

    /**
     * Days whose decimal form has one digit are passed with "0" to concat; days with two digits
     * are shown as they are.
     */
    private final void setDayNumber(int day) {
        String text = String.valueOf(day).length() < 2 ? ComposeRuntimeKt.concat("0",
                day) : String.valueOf(day);
        this.numberView.setText(text);
    }

    /**
     * Field 5 is DAY_OF_MONTH and field 7 is DAY_OF_WEEK. Only the millis are kept, so later
     * changes to calendar by the caller do not affect this cell.
     */
    public final void updateDate(Calendar calendar) {
        this.dateMillis = Long.valueOf(calendar.getTimeInMillis());
        setDayNumber(calendar.get(5));
        setDayLetter(calendar.get(7));
    }

    /**
     * Builds a new Calendar from the stored millis on every call, so callers can change it without
     * touching the cell.
     */
    public final Calendar getDateAssigned() {
        Calendar instance = Calendar.getInstance();
        Long millis = this.dateMillis;
        Intrinsics.checkNotNull(millis);
        instance.setTimeInMillis(((Number) millis).longValue());
        return instance;
    }

    /**
     * Formats the stored instant with dateFormat, so the string follows the default time zone in
     * effect when this method runs.
     */
    public final String getDateAssignedString() {
        DateFormat format = this.dateFormat;
        Long millis = this.dateMillis;
        Intrinsics.checkNotNull(millis);
        String formatted = format.format(new Date(((Number) millis).longValue()));
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return formatted;
    }

    public final InfoCardBinding getItemDaySelectorBinding() {
        InfoCardBinding infoCardBinding = this.binding;
        Intrinsics.checkNotNull(infoCardBinding);
        return infoCardBinding;
    }

    public final void setListLetters(ArrayList<String> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.listLetters = list;
    }

    /**
     * Replaces the indicator bar's background with the drawable for resourceId; the parent passes
     * a color resource id here.
     */
    public final void setSelectorColor(int resourceId) {
        this.indicatorView.setBackground(getResources().getDrawable(resourceId, null));
    }

    /**
     * Keeps the current background and tints it with a single color int instead.
     */
    public final void setSelectorColorCustom(int color) {
        this.indicatorView.setBackgroundTintList(ColorStateList.valueOf(color));
    }
}
