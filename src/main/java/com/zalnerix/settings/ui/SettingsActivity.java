/*
 * The settings activity inflates its layout, requires a FragmentContainerView child, sets the
 * layout as content and records an analytics event. FontScaleBaseActivity is the base class and
 * runs its onCreate first.
 */
package com.zalnerix.settings.ui;

import ui.scale.FontScaleBaseActivity;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.viewbinding.ViewBindings;

public final class SettingsActivity extends FontScaleBaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the root keeps only the layout parameters it declares
        // itself.
        View view = this.getLayoutInflater().inflate(2131558452, null, false);
        // The container view is looked up only to check it is there; a layout without it throws
        // NullPointerException naming the resource.
        if ((FragmentContainerView) ViewBindings.findChildViewById(view, 2131362548) == null) {
            String resourceName = view.getResources().getResourceName(2131362548);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ConstraintLayout root = (ConstraintLayout) view;
        this.setContentView(root);
        // Logged on every onCreate, including a recreation after a configuration change, with no
        // parameters.
        FirebaseAnalytics.getInstance(this).logEvent("Evnt_Btn_Menu_Inferior_ajustes", null);
    }
}
