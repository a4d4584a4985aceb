/*
 * Wraps the inflated activity_replace layout. inflate is the only way to build it, and it stores
 * the root ConstraintLayout that getRoot returns.
 */
package com.zalnerix.training.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.zalnerix.training.R;

/**
 * View binding of layout activity_replace (the form the view-binding compiler gives it).
 */
public final class ActivityReplaceBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private ActivityReplaceBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityReplaceBinding inflate(LayoutInflater inflater) {
        // The view is inflated detached: there is no parent and attachToRoot is false. The cast
        // below fails with ClassCastException unless the layout's root is a ConstraintLayout.
        View root = inflater.inflate(R.layout.activity_replace, null, false);
        return new ActivityReplaceBinding((ConstraintLayout) root);
    }
}
