/*
 * Wraps the inflated activity_calendar_details layout. inflate builds the view tree and keeps its
 * root ConstraintLayout in a private final field, and getRoot hands that same instance back on
 * every call.
 */
package com.zalnerix.training.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.zalnerix.training.R;

/**
 * View binding of layout activity_calendar_details (the form the view-binding compiler gives it).
 */
public final class ActivityCalendarDetailsBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private ActivityCalendarDetailsBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityCalendarDetailsBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and attachToRoot false, so the root is left
        // detached. The cast on the next line throws ClassCastException if the layout's root is
        // not a ConstraintLayout.
        View root = inflater.inflate(R.layout.activity_calendar_details, null, false);
        return new ActivityCalendarDetailsBinding((ConstraintLayout) root);
    }
}
