/*
 * A fixed text screen built on the shared toolbar layout. onCreateView inflates the layout and
 * stores the binding. onViewCreated then wires the toolbar's first image to a ClickAction and
 * fills two TextViews from string resources. The binding field is the only state shared between
 * the two callbacks, so onCreateView must run first.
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

public final class PrivacyPolicyFragment extends Fragment {

    /**
     * Null until onCreateView assigns it; onViewCreated throws if it finds it unset.
     */
    public StatsToolbarBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with the fragment's own getLayoutInflater rather than the inflater parameter,
        // and without the container, so the returned root is unattached.
        this.binding = StatsToolbarBinding.inflateToolbar(this.getLayoutInflater());
        CoordinatorLayout layout = (CoordinatorLayout) this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(layout, "getRoot(...)");
        return layout;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        StatsToolbarBinding binding = this.binding;
        // throwUninitializedPropertyAccessException always throws, so the following throw null
        // never runs; it only ends the branch for the compiler.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ToolbarComponent toolbar = (ToolbarComponent) binding.firstChild;
        // The click handler gets this fragment, so it can act on this instance.
        toolbar.getToolbarBinding().firstImage.setOnClickListener(new ClickAction(28, this));
        // The field is read again before each use, with the same uninitialized check each time.
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((TextView) binding.thirdChild).setText(this.getString(2131951750));
        // The second child's text comes from a string resource, set after the third child's.
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((TextView) binding.secondChild).setText(this.getString(2131953022));
    }
}
