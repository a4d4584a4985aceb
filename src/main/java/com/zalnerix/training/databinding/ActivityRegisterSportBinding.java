/*
 * Wraps the inflated activity_register_sport layout. inflate creates the tree and passes its root
 * ConstraintLayout to the private constructor, and getRoot returns that stored root.
 */
package com.zalnerix.training.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.zalnerix.training.R;

/**
 * View binding of layout activity_register_sport (the form the view-binding compiler gives it).
 */
public final class ActivityRegisterSportBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private ActivityRegisterSportBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityRegisterSportBinding inflate(LayoutInflater inflater) {
        // No parent is given and attachToRoot is false, so the new tree stays detached. A root
        // that is not a ConstraintLayout makes the following cast throw ClassCastException.
        View root = inflater.inflate(R.layout.activity_register_sport, null, false);
        return new ActivityRegisterSportBinding((ConstraintLayout) root);
    }
}
