/*
 * Inflates professional_for_new_chat_activity without a parent and wraps its root. The root must
 * be a ConstraintLayout, or the cast in inflate throws ClassCastException. getRoot returns that
 * same view to whoever shows it.
 */
package com.zalnerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnerix.chat.R;

/**
 * View binding of layout professional_for_new_chat_activity (the form the view-binding compiler gives it).
 */
public final class ProfessionalForNewChatActivityBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private ProfessionalForNewChatActivityBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ProfessionalForNewChatActivityBinding inflate(LayoutInflater inflater) {
        // Passing no parent and false means nothing is attached yet; the caller adds the view.
        View root = inflater.inflate(R.layout.professional_for_new_chat_activity, null, false);
        return new ProfessionalForNewChatActivityBinding((ConstraintLayout) root);
    }
}
