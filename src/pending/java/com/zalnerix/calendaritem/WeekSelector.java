/*
 * Builds a month header from an inflated layout whose six required children are looked up one by
 * one. If any child is absent, it fails with that child's resource name. One tint colour, read
 * from styled attribute index 0 with black as the fallback, is applied to the arrows, the calendar
 * icon, the label text and the progress bar. The Calendar field starts at the current time. Arrow
 * clicks move it back or forward by one month and call updateMonthLabel, which writes the
 * localized month name and year into the label.
 */
package com.zalnerix.calendaritem;

import kotlin.jvm.internal.Intrinsics;

import listeners.ClickAction;

import selector.StyleableAttributes;
import selector.WeekSelectorListener;

import calendar.ProgressCardBinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.text.DateFormatSymbols;
import java.util.Calendar;

import androidx.core.content.ContextCompat;

import strings.ResultKt;

import androidx.viewbinding.ViewBindings;

/**
 * Header that shows the selected month and year, with arrows to move to the previous or next month.
 */
public final class WeekSelector extends FrameLayout implements View.OnClickListener {

    public final TextView dateLabel;
    public final ProgressCardBinding binding;
    /**
     * Calendar.getInstance returns the current time in the default time zone and locale; it is the
     * only month state the view keeps.
     */
    public final Calendar calendar = Calendar.getInstance();

    public WeekSelector(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");

        TypedArray sway = context.obtainStyledAttributes(attributeSet, StyleableAttributes.WeekSelector);
        // The attribute holds a colour resource id, which is resolved to an actual colour on the
        // next line.
        int arrowTint = sway.getResourceId(0, android.R.color.black);
        int arrowTintColor = ContextCompat.getColor(context, arrowTint);

        View root = LayoutInflater.from(context).inflate(2131558483, null, false);
        // id of the first required child view that could not be found
        int missingId = 2131362737;
        // Each lookup sets missingId to its own id just before it runs, so when any lookup fails
        // the thrown exception names that exact child.
        ImageView calendarIcon = (ImageView) ViewBindings.findChildViewById(root, 2131362737);
        if (calendarIcon != null) {
            missingId = 2131362776;
            ImageView leftArrow = (ImageView) ViewBindings.findChildViewById(root, 2131362776);
            if (leftArrow != null) {
                missingId = 2131362796;
                ImageView rightArrow = (ImageView) ViewBindings.findChildViewById(root, 2131362796);
                if (rightArrow != null) {
                    missingId = 2131362922;
                    // This child is only checked for presence and is not kept in the binding.
                    if ((LinearLayout) ViewBindings.findChildViewById(root, 2131362922) != null) {
                        missingId = 2131363154;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, 2131363154);
                        if (progressBar != null) {
                            missingId = 2131363724;
                            TextView label = (TextView) ViewBindings.findChildViewById(root, 2131363724);
                            if (label != null) {
                                binding = new ProgressCardBinding((ConstraintLayout) root, calendarIcon, leftArrow,
                                        rightArrow, progressBar, label);

                                ImageView ivLeftArrow = getWeekSelectorBinding().ivLeftArrow;
                                ivLeftArrow.setOnClickListener(this);
                                ivLeftArrow.setColorFilter(arrowTintColor, PorterDuff.Mode.SRC_IN);

                                ImageView ivRightArrow = getWeekSelectorBinding().ivRightArrow;
                                ivRightArrow.setOnClickListener(this);
                                ivRightArrow.setColorFilter(arrowTintColor, PorterDuff.Mode.SRC_IN);

                                dateLabel = getWeekSelectorBinding().label;
                                dateLabel.setTextColor(arrowTintColor);

                                updateMonthLabel();

                                ImageView ivCalendar = getWeekSelectorBinding().ivCalendar;
                                // Clicks on the calendar icon go to a ClickAction built with 4 and
                                // this view, unlike the arrows, which use this onClick.
                                ivCalendar.setOnClickListener(new ClickAction(4, this));
                                ivCalendar.setColorFilter(arrowTintColor, PorterDuff.Mode.SRC_IN);

                                getWeekSelectorBinding().progressBar
                                        .setIndeterminateTintList(ColorStateList.valueOf(arrowTintColor));

                                // The inflated root was created without a parent, so it joins the
                                // view tree only here.
                                addView(getWeekSelectorBinding().root);

                                sway.recycle();
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the chained lookups returned null.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Builds text such as "<month> | <year>" from the default-locale month names, indexed by
     * Calendar.MONTH (0 to 11), with the year printed via %s.
     */
    public final void updateMonthLabel() {
        if (dateLabel != null) {
            String label =
                    String.format("%s | %s", DateFormatSymbols.getInstance().getMonths()[calendar.get(Calendar.MONTH)],
                            calendar.get(Calendar.YEAR));
            // Some locales give month names in lowercase, so a lowercase first letter is
            // titlecased and the rest is kept as it is.
            if (label.length() > 0) {
                char first = label.charAt(0);
                label = (Character.isLowerCase(first) ? ResultKt.titlecase(first) : String.valueOf(first)) +
                        label.substring(1);
            }
            dateLabel.setText(label);
        }
    }

    public final void setWeekSelectorListener(WeekSelectorListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
    }

    /**
     * checkNotNull throws if binding is null, but the constructor either assigns it or throws, so
     * a built instance always passes.
     */
    public final ProgressCardBinding getWeekSelectorBinding() {
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");

        // These ids are the same ones used to look up the left and right arrows. Calendar.add
        // carries into the year, so one month back from January lands on December of the year
        // before.
        if (v.getId() == 2131362776) {
            calendar.add(Calendar.MONTH, -1);
            updateMonthLabel();
        } else if (v.getId() == 2131362796) {
            calendar.add(Calendar.MONTH, 1);
            updateMonthLabel();
        }
    }
}
