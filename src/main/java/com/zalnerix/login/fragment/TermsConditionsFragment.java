/*
 * Shows its content through Compose: onCreateView returns a ComposeView whose content is a
 * DispatchLambda bound to this fragment, and onViewCreated stores the navigator found from that
 * view in the binding field.
 */
package com.zalnerix.login.fragment;

import kotlin.jvm.internal.Intrinsics;

import app.navigation2.ScreenNavigator;

import navigation.NavigationUtils;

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

public final class TermsConditionsFragment extends Fragment {
  /**
   * Holds the ScreenNavigator found in onViewCreated; it is null before then.
   */
  public ScreenNavigator binding;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    Context context = inflater.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
    ComposeView composeView = new ComposeView(context, null, 6);
    DispatchLambda content = new DispatchLambda(6, this);
    Object key = ComposableHelpers.KEY;
    // Content is set before the view is returned; composition happens once the view is attached.
    composeView.setContent(new ComponentStyle(content, true, 1622141632));
    return composeView;
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    // The navigator is looked up from the view, so this lookup can only happen after the view has
    // been created.
    ScreenNavigator navigator = NavigationUtils.findNavigator(view);
    this.binding = navigator;
  }
}
