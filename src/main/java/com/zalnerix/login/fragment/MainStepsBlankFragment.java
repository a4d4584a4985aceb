/*
 * Provides a plain placeholder screen: the fragment inflates a generated view binding and returns
 * its FrameLayout root with no further setup.
 */
package com.zalnerix.login.fragment;

import layouts.ImageIcLauncherBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class MainStepsBlankFragment extends Fragment {
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // Uses the fragment's own layout inflater instead of the one passed in; the parent group is
    // handed to the binding's inflate.
    ImageIcLauncherBinding launcherBinding = ImageIcLauncherBinding.inflate(this.getLayoutInflater(), group);
    FrameLayout root = (FrameLayout)launcherBinding.root;
    return root;
  }
}
