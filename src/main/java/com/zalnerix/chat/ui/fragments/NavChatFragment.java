package com.zalnerix.chat.ui.fragments;

import checks.NullChecks;

import fragment.FragmentContext;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class NavChatFragment extends FragmentContext {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        NullChecks.checkParameterNotNull(inflater, "inflater");
        // Passing false leaves attaching to the container to the fragment host; the container only
        // supplies layout params.
        return inflater.inflate(2131558614, container, false);
    }

}
