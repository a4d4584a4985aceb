/*
 * Dispatches every click on the main settings screen through one listener type. The caseIndex
 * fixed at construction picks the action: a back press, navigation along a NavController action,
 * opening a FAQ or privacy URL, starting a logout coroutine, or opening a web form. Each branch
 * reads its state from the fragment at click time rather than caching it, and throws
 * UninitializedPropertyAccessException when navController or binding is unset. Most navigation
 * branches share one pattern: build a Bundle, check that the current destination defines the
 * action, and only then navigate.
 */
package app.settings.listeners;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.navigation.NavController;

import ui.settings.LogoutTask;
import ui.settings.SessionViewModel;

import app.binding2.SettingsButtonsBinding;


import app.common.util.OpenLinkKt;

import forms.WebFormLauncher;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalnerix.settings.ui.MainSettingsFragment;
import androidx.navigation.NavDestination;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.ComponentActivity;

public final class MainSettingsClickListener implements View.OnClickListener {
    /**
     * Values 0 to 17 have their own branches. Every other value, including the 18 that
     * MainSettingsObserver passes and any negative number, reaches the default branch and opens
     * the web form.
     */
    public final int caseIndex;
    /**
     * Source of all state the branches read. The listener keeps nothing else besides this and
     * caseIndex, so one instance per caseIndex can be attached to its button.
     */
    public final MainSettingsFragment fragment;

    public MainSettingsClickListener(MainSettingsFragment mainSettingsFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = mainSettingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Starts as null so that, in case 11, a failed URL lookup leaves null to pass on to
        // openLink.
        String str = null;
        int defaultValue;
        OnBackPressedDispatcher dispatcher;
        switch (this.caseIndex) {
            case 0: {
                defaultValue = MainSettingsFragment.DEFAULT_VALUE;
                MainSettingsFragment mainSettingsFragment = this.fragment;
                // Throws before anything else if the listener was built with a null fragment.
                // Every branch repeats this check first.
                Intrinsics.checkNotNullParameter(mainSettingsFragment, "this$0");
                ComponentActivity activity = mainSettingsFragment.getActivity();
                // When the fragment is detached, getActivity returns null and the back press is
                // skipped rather than failing.
                if (activity != null && (dispatcher = activity.getOnBackPressedDispatcher()) != null) {
                    dispatcher.onBackPressed();
                }
                return;
            }
            case 1: {
                defaultValue = MainSettingsFragment.DEFAULT_VALUE;
                MainSettingsFragment mainSettingsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(mainSettingsFragment, "this$0");
                NavController navController = mainSettingsFragment.navController;
                // A null navController is treated as an unset property: the else branch throws
                // UninitializedPropertyAccessException naming navController, so nothing is
                // navigated.
                if (navController != null) {
                    Bundle bundle = new Bundle();
                    // navigates only when the action exists on the current destination
                    NavDestination currentDestination = navController.getCurrentDestination();
                    // The guard stops a quick double tap from crashing. After the first tap has
                    // moved to another destination, that destination lacks this action and
                    // NavController.navigate would throw IllegalArgumentException, so the second
                    // tap does nothing.
                    if (currentDestination != null && currentDestination.getAction(2131361853) != null) {
                        navController.navigate(2131361853, bundle);
                    }
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    // Never reached, because the call above always throws. The throw only tells
                    // the compiler that this branch ends here.
                    throw null;
                }
            }
            case 2: {
                defaultValue = MainSettingsFragment.DEFAULT_VALUE;
                MainSettingsFragment mainSettingsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(mainSettingsFragment, "this$0");
                NavController navController = mainSettingsFragment.navController;
                if (navController != null) {
                    Bundle bundle = new Bundle();
                    NavDestination currentDestination = navController.getCurrentDestination();
                    // Same guarded navigation as case 1, with a different action id and an empty
                    // bundle.
                    if (currentDestination != null && currentDestination.getAction(2131361972) != null) {
                        navController.navigate(2131361972, bundle);
                    }
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
            }
            case 3: {
                defaultValue = MainSettingsFragment.DEFAULT_VALUE;
                MainSettingsFragment mainSettingsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(mainSettingsFragment, "this$0");
                Context requireContext = mainSettingsFragment.requireContext();
                // Reads the FAQ URL through the view model's repository chain. Unlike case 11,
                // this read has no try around it, so an exception here leaves onClick and nothing
                // is opened.
                String publicFAQUrl = mainSettingsFragment.getViewModel().settingsRepository.getCenterSettings().getCenterSetting().getPublicFAQUrl();
                // openLink receives the custom colour from the app repository, the context and the
                // URL. How the link is then shown is decided inside openLink.
                OpenLinkKt.openLink(mainSettingsFragment.getViewModel().settingsRepository.customAppRepository.getCustomColor(), requireContext, publicFAQUrl);
                return;
            }
            case 4: {
                defaultValue = MainSettingsFragment.DEFAULT_VALUE;
                MainSettingsFragment mainSettingsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(mainSettingsFragment, "this$0");
                SettingsButtonsBinding settingsButtonsBinding = mainSettingsFragment.binding;
                if (settingsButtonsBinding != null) {
                    // Shows the frame view (0 is View.VISIBLE) before logout starts.
                    // MainSettingsObserver's default branch sets it back to 8, View.GONE, when a
                    // Boolean result arrives.
                    settingsButtonsBinding.frame.setVisibility(0);
                    // The analytics event is logged before the coroutine starts, so the tap is
                    // recorded whatever the logout then returns.
                    FirebaseAnalytics.getInstance(mainSettingsFragment.requireContext()).logEvent("cerrar_sesion", null);
                    SessionViewModel viewModel = mainSettingsFragment.getViewModel();
                    // Launching in viewModelScope ties LogoutTask to the view model rather than to
                    // the fragment. It is cancelled when the view model is cleared, not when the
                    // view is recreated. CoroutineStart.DEFAULT schedules the task at once on the
                    // scope's dispatcher.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LogoutTask(viewModel, null));
                    return;
                }
                // Reached only when binding is null. The frame change, the analytics event and the
                // logout launch are all skipped, because the exception leaves onClick first.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 5: {
                defaultValue = MainSettingsFragment.DEFAULT_VALUE;
                MainSettingsFragment mainSettingsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(mainSettingsFragment, "this$0");
                NavController navController = mainSettingsFragment.navController;
                if (navController != null) {
                    NavDestination currentDestination = navController.getCurrentDestination();
                    // Here the bundle is built only after the guard passes. Its isSettings flag,
                    // set to true, is the only argument any branch of this listener passes to a
                    // destination; every other bundle stays empty.
                    if (currentDestination != null && currentDestination.getAction(2131361861) != null) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isSettings", true);
                        navController.navigate(2131361861, bundle);
                    }
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
            }
            case 6: {
                defaultValue = MainSettingsFragment.DEFAULT_VALUE;
                MainSettingsFragment mainSettingsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(mainSettingsFragment, "this$0");
                NavController navController = mainSettingsFragment.navController;
                if (navController != null) {
                    Bundle bundle = new Bundle();
                    NavDestination currentDestination = navController.getCurrentDestination();
                    // Cases 6 to 9, 12 and 14 to 16 follow case 1 exactly and differ only in the
                    // action id. A new entry can copy any of them and change the id in both the
                    // getAction check and the navigate call.
                    if (currentDestination != null && currentDestination.getAction(2131361976) != null) {
                        navController.navigate(2131361976, bundle);
                    }
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
            }
            case 7: {
                defaultValue = MainSettingsFragment.DEFAULT_VALUE;
                MainSettingsFragment mainSettingsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(mainSettingsFragment, "this$0");
                NavController navController = mainSettingsFragment.navController;
                if (navController != null) {
                    Bundle bundle = new Bundle();
                    NavDestination currentDestination = navController.getCurrentDestination();
                    // The id passed to getAction and to navigate must be the same. If the two ever
                    // differ, the guard checks one action while navigate fails on the other.
                    if (currentDestination != null && currentDestination.getAction(2131361990) != null) {
                        navController.navigate(2131361990, bundle);
                    }
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
            }
            case 8: {
                defaultValue = MainSettingsFragment.DEFAULT_VALUE;
                MainSettingsFragment mainSettingsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(mainSettingsFragment, "this$0");
                NavController navController = mainSettingsFragment.navController;
                if (navController != null) {
                    Bundle bundle = new Bundle();
                    NavDestination currentDestination = navController.getCurrentDestination();
                    if (currentDestination != null && currentDestination.getAction(2131361954) != null) {
                        navController.navigate(2131361954, bundle);
                    }
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
            }
            case 9: {
                defaultValue = MainSettingsFragment.DEFAULT_VALUE;
                MainSettingsFragment mainSettingsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(mainSettingsFragment, "this$0");
                NavController navController = mainSettingsFragment.navController;
                if (navController != null) {
                    Bundle bundle = new Bundle();
                    NavDestination currentDestination = navController.getCurrentDestination();
                    if (currentDestination != null && currentDestination.getAction(2131361968) != null) {
                        navController.navigate(2131361968, bundle);
                    }
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
            }
            case 10: {
                defaultValue = MainSettingsFragment.DEFAULT_VALUE;
                MainSettingsFragment mainSettingsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(mainSettingsFragment, "this$0");
                // Logging happens before navController is checked. The event is sent even when the
                // guard later skips navigation or the unset-property exception is thrown.
                FirebaseAnalytics.getInstance(mainSettingsFragment.requireContext())
                        .logEvent("Evnt_Btn_UserScreen_CancelAccount", null);
                NavController navController = mainSettingsFragment.navController;
                if (navController != null) {
                    Bundle bundle = new Bundle();
                    NavDestination currentDestination = navController.getCurrentDestination();
                    if (currentDestination != null && currentDestination.getAction(2131361872) != null) {
                        navController.navigate(2131361872, bundle);
                    }
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
            }
            case 11: {
                defaultValue = MainSettingsFragment.DEFAULT_VALUE;
                MainSettingsFragment mainSettingsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(mainSettingsFragment, "this$0");
                // As in case 10, the event is recorded whether or not the URL can then be read.
                FirebaseAnalytics.getInstance(mainSettingsFragment.requireContext())
                        .logEvent("Evnt_Btn_UserScreen_PrivacyPolicy", null);
                Context requireContext = mainSettingsFragment.requireContext();
                SessionViewModel viewModel = mainSettingsFragment.getViewModel();
                try {
                    // Any Exception from this chain is caught, whatever its kind, and nothing is
                    // logged about it.
                    str = viewModel.settingsRepository.getCenterSettings().getCenterSetting().getPublicLOPDUrl();
                } catch (Exception e) {
                    // the URL stays null when the center data can't be read
                }
                // openLink is called even when str is still null. What it does with a null URL is
                // decided inside openLink.
                OpenLinkKt.openLink(mainSettingsFragment.getViewModel().settingsRepository.customAppRepository.getCustomColor(), requireContext, str);
                return;
            }
            case 12: {
                defaultValue = MainSettingsFragment.DEFAULT_VALUE;
                MainSettingsFragment mainSettingsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(mainSettingsFragment, "this$0");
                NavController navController = mainSettingsFragment.navController;
                if (navController != null) {
                    Bundle bundle = new Bundle();
                    NavDestination currentDestination = navController.getCurrentDestination();
                    if (currentDestination != null && currentDestination.getAction(2131361946) != null) {
                        navController.navigate(2131361946, bundle);
                    }
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
            }
            case 13: {
                defaultValue = MainSettingsFragment.DEFAULT_VALUE;
                MainSettingsFragment mainSettingsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(mainSettingsFragment, "this$0");
                // Same order as case 10: log the event first, then check navController and the
                // action.
                FirebaseAnalytics.getInstance(mainSettingsFragment.requireContext())
                        .logEvent("Evnt_Btn_UserScreen_DownloadMyData", null);
                NavController navController = mainSettingsFragment.navController;
                if (navController != null) {
                    Bundle bundle = new Bundle();
                    NavDestination currentDestination = navController.getCurrentDestination();
                    if (currentDestination != null && currentDestination.getAction(2131361871) != null) {
                        navController.navigate(2131361871, bundle);
                    }
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
            }
            case 14: {
                defaultValue = MainSettingsFragment.DEFAULT_VALUE;
                MainSettingsFragment mainSettingsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(mainSettingsFragment, "this$0");
                NavController navController = mainSettingsFragment.navController;
                if (navController != null) {
                    Bundle bundle = new Bundle();
                    NavDestination currentDestination = navController.getCurrentDestination();
                    if (currentDestination != null && currentDestination.getAction(2131361927) != null) {
                        navController.navigate(2131361927, bundle);
                    }
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
            }
            case 15: {
                defaultValue = MainSettingsFragment.DEFAULT_VALUE;
                MainSettingsFragment mainSettingsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(mainSettingsFragment, "this$0");
                NavController navController = mainSettingsFragment.navController;
                if (navController != null) {
                    Bundle bundle = new Bundle();
                    NavDestination currentDestination = navController.getCurrentDestination();
                    // Navigates with an empty bundle. Like every guarded branch, this returns
                    // silently when the current destination lacks the action.
                    if (currentDestination != null && currentDestination.getAction(2131361870) != null) {
                        navController.navigate(2131361870, bundle);
                    }
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
            }
            case 16: {
                defaultValue = MainSettingsFragment.DEFAULT_VALUE;
                MainSettingsFragment mainSettingsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(mainSettingsFragment, "this$0");
                NavController navController = mainSettingsFragment.navController;
                if (navController != null) {
                    Bundle bundle = new Bundle();
                    NavDestination currentDestination = navController.getCurrentDestination();
                    if (currentDestination != null && currentDestination.getAction(2131361928) != null) {
                        navController.navigate(2131361928, bundle);
                    }
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
            }
            case 17: {
                defaultValue = MainSettingsFragment.DEFAULT_VALUE;
                MainSettingsFragment mainSettingsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(mainSettingsFragment, "this$0");
                // Same log-then-navigate order as cases 10 and 13, with a different event name and
                // action id.
                FirebaseAnalytics.getInstance(mainSettingsFragment.requireContext())
                        .logEvent("Evnt_Btn_UserScreen_ChangeMyData", null);
                NavController navController = mainSettingsFragment.navController;
                if (navController != null) {
                    Bundle bundle = new Bundle();
                    NavDestination currentDestination = navController.getCurrentDestination();
                    if (currentDestination != null && currentDestination.getAction(2131361863) != null) {
                        navController.navigate(2131361863, bundle);
                    }
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
            }
            default: {
                defaultValue = MainSettingsFragment.DEFAULT_VALUE;
                MainSettingsFragment mainSettingsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(mainSettingsFragment, "this$0");
                // Index 18 comes here from MainSettingsObserver when the extra settings row is
                // shown. The launcher only receives a context, and requireContext throws
                // IllegalStateException if the fragment is detached.
                WebFormLauncher.open(mainSettingsFragment.requireContext());
                return;
            }
        }
    }
}
