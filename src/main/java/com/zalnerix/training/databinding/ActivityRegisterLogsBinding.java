/*
 * Wraps the inflated activity_register_logs layout. The private constructor is reached only
 * through inflate, which keeps the root ConstraintLayout, and getRoot returns that root unchanged.
 */
package com.zalnerix.training.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.zalnerix.training.R;

/**
 * View binding of layout activity_register_logs (the form the view-binding compiler gives it).
 */
public final class ActivityRegisterLogsBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private ActivityRegisterLogsBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityRegisterLogsBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root's layout params are not resolved
        // against any container. The next line's cast requires the layout's root to be a
        // ConstraintLayout.
        View root = inflater.inflate(R.layout.activity_register_logs, null, false);
        return new ActivityRegisterLogsBinding((ConstraintLayout) root);
    }
}
