/*
 * Binds activity_health_test. inflate builds the views with no parent, looks each one up by id
 * once, and wraps the options container in LayoutHealthTestOptionsBindingImpl. The activity then
 * reaches every view through a final field, and getRoot hands the inflated root to setContentView.
 */
package com.zalnerix.healthtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.R;

import app.healthtest.databinding.LayoutHealthTestOptionsBinding;
import app.healthtest.databinding.LayoutHealthTestOptionsBindingImpl;

/**
 * View binding of layout activity_health_test: the root, the included options panel and the info
 * message (its text and its understood, close and don't-show-again buttons).
 */
public final class ActivityHealthTestBinding implements ViewBinding {
    /**
     * The inflated root, which getRoot returns as ViewBinding requires.
     */
    public final View rootView;
    /**
     * The options panel's binding, built over the container found by id.
     */
    public final LayoutHealthTestOptionsBinding layoutOptions;
    public final LinearLayout layoutInfoMessage;
    public final TextView tvInfoMessage;
    public final Button btnInfoUnderstood;
    public final Button btnInfoClose;
    public final Button btnInfoDontShow;

    /**
     * Stores the views as given without checks, so a null argument stays null in its field.
     */
    public ActivityHealthTestBinding(View rootView, LayoutHealthTestOptionsBinding layoutOptions,
            LinearLayout layoutInfoMessage, TextView tvInfoMessage, Button btnInfoUnderstood,
            Button btnInfoClose, Button btnInfoDontShow) {
        this.rootView = rootView;
        this.layoutOptions = layoutOptions;
        this.layoutInfoMessage = layoutInfoMessage;
        this.tvInfoMessage = tvInfoMessage;
        this.btnInfoUnderstood = btnInfoUnderstood;
        this.btnInfoClose = btnInfoClose;
        this.btnInfoDontShow = btnInfoDontShow;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityHealthTestBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are dropped. setContentView(View) later
        // gives the root match-parent params.
        View root = inflater.inflate(R.layout.activity_health_test, null, false);
        // Each findViewById result is cast to its parameter's type by the generic return. An id
        // missing from the layout leaves null in that field.
        return new ActivityHealthTestBinding(root,
                new LayoutHealthTestOptionsBindingImpl(root.findViewById(R.id.layout_options)),
                root.findViewById(R.id.layout_info_message),
                root.findViewById(R.id.tv_info_message),
                root.findViewById(R.id.btn_info_understood),
                root.findViewById(R.id.btn_info_close),
                root.findViewById(R.id.btn_info_dont_show));
    }
}
