/*
 * View model created from a fragment that keeps the application context, a ProfileUtil and a
 * SingleLiveEvent for the profile screen.
 */
package app.profile;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModel;

import app.ui3.ProfileUtil;

import app.ui3.SingleLiveEvent;

public final class ProfileFragmentViewModel extends ViewModel {
    public final ProfileUtil util;
    public final SingleLiveEvent taskRunner;
    public final Context context;

    public ProfileFragmentViewModel(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // requireContext throws if the fragment is not attached; the application context outlives
        // the fragment.
        this.context = fragment.requireContext().getApplicationContext();
        this.util = new ProfileUtil();
        this.taskRunner = new SingleLiveEvent();
    }
}
