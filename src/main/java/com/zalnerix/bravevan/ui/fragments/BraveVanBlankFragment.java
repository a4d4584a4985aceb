/*
 * Supplies a static screen: the fragment inflates a single layout and does nothing else.
 */
package com.zalnerix.bravevan.ui.fragments;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class BraveVanBlankFragment extends Fragment {
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    return inflater.inflate(2131558576 ,group ,false);
  }
}
