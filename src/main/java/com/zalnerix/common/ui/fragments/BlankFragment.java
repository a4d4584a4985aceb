package com.zalnerix.common.ui.fragments;

import layouts.ImageIcLauncherBinding;

import checks.NullChecks;

import base.FragmentContext;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class BlankFragment extends FragmentContext {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        NullChecks.checkNotNullParameter(layoutInflater, "inflater");
        // The given inflater is only null-checked; the view comes from getLayoutInflater() with no
        // parent.
        return (FrameLayout) ImageIcLauncherBinding.inflate(getLayoutInflater(), null).root;
    }
}
