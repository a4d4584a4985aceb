/*
 * Fragment whose view is the root FrameLayout of the ImageIcLauncherBinding layout. It is inflated
 * with the fragment's own inflater and no parent, so the container passed to onCreateView is not
 * used for inflation.
 */
package com.zalnerix.common.ui.fragments;

import layouts.ImageIcLauncherBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class BlankFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return (FrameLayout) ImageIcLauncherBinding.inflate(getLayoutInflater(), null).root;
    }
}
