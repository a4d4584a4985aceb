/*
 * Inflates account_selector_activity without a parent and keeps its root view, which must be a
 * ConstraintLayout, as the binding's only view; getRoot returns that view, for example for
 * setContentView.
 */
package com.zalnerix.center.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnerix.center.R;

/**
 * View binding of layout account_selector_activity (the form the view-binding compiler gives it).
 */
public final class AccountSelectorActivityBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private AccountSelectorActivityBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AccountSelectorActivityBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the view detached, so the caller has to
        // attach it.
        View root = inflater.inflate(R.layout.account_selector_activity, null, false);
        return new AccountSelectorActivityBinding((ConstraintLayout) root);
    }
}
