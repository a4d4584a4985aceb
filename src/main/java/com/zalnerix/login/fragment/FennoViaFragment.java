/*
 * Builds its screen in Compose instead of from a layout: onCreateView creates a ComposeView in the
 * inflater's context and hands it a FennoViaContent bound to this fragment as content.
 */
package com.zalnerix.login.fragment;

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

import signup.FennoViaContent;

public final class FennoViaFragment extends Fragment {
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    Context context = inflater.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
    ComposeView composeView = new ComposeView(context, null, 6);
    FennoViaContent content = new FennoViaContent(this, 1);
    Object key = ComposableHelpers.KEY;
    // Content is set before the view is returned; composition happens once the view is attached to
    // a window.
    composeView.setContent(new ComponentStyle(content, true, 677844640));
    return composeView;
  }
}
