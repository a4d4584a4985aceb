/*
 * A fixed text screen built on the shared toolbar layout. onCreateView inflates the layout and
 * stores the binding. onViewCreated then attaches a ClickAction to the toolbar's first image and
 * sets two TextViews from string resources. Both callbacks share only the binding field, so
 * onViewCreated depends on onCreateView running before it.
 */
package com.zalnerix.settings.ui;

import kotlin.jvm.internal.Intrinsics;

import actions.ClickAction;

import androidx.fragment.app.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.zalnerix.common.ui.ToolbarComponent;

import app.binding.StatsToolbarBinding;

public final class TermsOfUseSettingsFragment extends Fragment {

    /**
     * Holds the inflated layout; it stays null until onCreateView runs.
     */
    public StatsToolbarBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Uses the fragment's getLayoutInflater instead of the inflater parameter; the container
        // is not passed, so the root is returned unattached.
        this.binding = StatsToolbarBinding.inflateToolbar(this.getLayoutInflater());
        CoordinatorLayout layout = (CoordinatorLayout) this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(layout, "getRoot(...)");
        return layout;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        StatsToolbarBinding binding = this.binding;
        // throwUninitializedPropertyAccessException always throws; throw null after it never runs
        // and only ends the branch for the compiler.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ToolbarComponent toolbar = (ToolbarComponent) binding.firstChild;
        // The ClickAction holds this fragment, so its handler can act on this instance.
        toolbar.getToolbarBinding().firstImage.setOnClickListener(new ClickAction(29, this));
        // The field is read again before each later use and checked again for null.
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((TextView) binding.thirdChild).setText(this.getString(2131951781));
        // The second child's text comes from a string resource, set after the third child's text.
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((TextView) binding.secondChild).setText(this.getString(2131953022));
    }
}
