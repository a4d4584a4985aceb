/*
 * A settings screen whose whole view is a ComposeView. onCreateView builds a new host from the
 * inflater's context and sets content made from a DispatchLambda that holds this fragment.
 */
package com.zalnerix.settings.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import app.compose.ComponentStyle;
import app.compose.ComposableHelpers;

import app.ui5.DispatchLambda;

public final class BiometryDataManagementFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = inflater.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        ComposeView view = new ComposeView(context, null, 6);
        // The fragment is passed in, so the composed content can refer back to this instance.
        DispatchLambda content = new DispatchLambda(9, this);
        Object defaults = ComponentStyle.DEFAULT;
        // setContent replaces any earlier content on this host; each onCreateView call gets a new
        // host.
        view.setContent(new ComponentStyle(content, true, -1051794230));
        return view;
    }
}
