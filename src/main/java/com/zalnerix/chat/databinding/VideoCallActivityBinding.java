/*
 * Inflates video_call_activity without a parent and keeps its ConstraintLayout root. The private
 * constructor leaves inflate as the only way to build the binding, and getRoot returns that same
 * view.
 */
package com.zalnerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnerix.chat.R;

/**
 * View binding of layout video_call_activity (the form the view-binding compiler gives it).
 */
public final class VideoCallActivityBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private VideoCallActivityBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static VideoCallActivityBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.video_call_activity, null, false);
        // The cast throws if the layout's root element is not a ConstraintLayout.
        return new VideoCallActivityBinding((ConstraintLayout) root);
    }
}
