package com.zalnerix.bravevan.ui.fragments;

import kotlin.jvm.internal.Intrinsics;

import fragments.FragmentContext;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class BraveVanBlankFragment extends FragmentContext {
  /**
   * Passing false keeps the layout out of group; the caller attaches the returned view itself.
   */
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup group) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    return inflater.inflate(2131558576 ,group ,false);
  }
}
