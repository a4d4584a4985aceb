/*
 * Fragment that inflates one fixed layout resource as its whole view, leaving it unattached so the
 * fragment manager adds it to the container, and adds no other behaviour.
 */
package com.zalnerix.chat.ui.fragments;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class NavChatFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(2131558614, container, false);
    }

}
