/*
 * Wraps the inflated main_steps_sign_up layout so that callers get its root as a ConstraintLayout
 * through getRoot.
 */
package com.zalnerix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnerix.login.R;

/**
 * View binding of layout main_steps_sign_up (the form the view-binding compiler gives it).
 */
public final class MainStepsSignUpBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private MainStepsSignUpBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static MainStepsSignUpBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the root's layout_ attributes are not applied.
        View root = inflater.inflate(R.layout.main_steps_sign_up, null, false);
        // The cast requires the layout's root element to be a ConstraintLayout.
        return new MainStepsSignUpBinding((ConstraintLayout) root);
    }
}
