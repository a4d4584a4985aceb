/*
 * Wraps the inflated activity_main layout, whose root is a FrameLayout. inflate builds both the
 * view tree and the binding, and getRoot returns that same root view.
 */
package com.Zaltalin.TgApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.R;

/**
 * View binding of layout activity_main (the form the view-binding compiler gives it).
 */
public final class ActivityMainBinding implements ViewBinding {
    private final FrameLayout rootView;

    private ActivityMainBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the result is the layout's own root and is not yet attached.
        // The cast throws ClassCastException if that root is not a FrameLayout.
        View root = inflater.inflate(R.layout.activity_main, null, false);
        return new ActivityMainBinding((FrameLayout) root);
    }
}
