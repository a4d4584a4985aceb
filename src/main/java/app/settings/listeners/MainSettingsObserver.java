/*
 * Reacts to Boolean values on the main settings screen; caseIndex chooses between two behaviours
 * over the same fragment. With index 0, the eleventhSettings row is shown or hidden, and when
 * shown its click is wired to MainSettingsClickListener index 18. Any other index handles the
 * logout outcome: it hides the frame that MainSettingsClickListener case 4 showed, then sends the
 * SIGN_OFF broadcast and navigates away on true, or shows an error dialog on false. Both branches
 * need the fragment's binding set, and the true path also needs navController.
 */
package app.settings.listeners;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;

import dialogs.ResultDialogFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import app.binding2.SettingsButtonsBinding;

import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;
import com.zalnerix.settings.ui.MainSettingsFragment;
import androidx.navigation.NavDestination;

public final class MainSettingsObserver implements Observer {
    /**
     * 0 drives the visibility of the extra settings row; every other value handles the logout
     * result.
     */
    public final int caseIndex;
    public final MainSettingsFragment fragment;

    public MainSettingsObserver(MainSettingsFragment mainSettingsFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = mainSettingsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int defaultValue;
        switch (this.caseIndex) {
            case 0: {
                // Unboxing throws NullPointerException if the value emitted is null, so only
                // non-null Booleans are handled.
                boolean booleanValue = (Boolean) obj;
                defaultValue = MainSettingsFragment.DEFAULT_VALUE;
                MainSettingsFragment mainSettingsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(mainSettingsFragment, "this$0");
                SettingsButtonsBinding settingsButtonsBinding = mainSettingsFragment.binding;
                if (settingsButtonsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view = settingsButtonsBinding.eleventhSettings;
                if (booleanValue) {
                    // A new listener is set on every true value. setOnClickListener replaces the
                    // previous one, so repeated emissions never stack click handlers.
                    view.setOnClickListener(new MainSettingsClickListener(mainSettingsFragment, 18));
                    view.setVisibility(0);
                    return;
                }
                // 8 is View.GONE, so the hidden row also gives up its layout space.
                view.setVisibility(8);
                return;
            }
            default: {
                boolean booleanValue = (Boolean) obj;
                defaultValue = MainSettingsFragment.DEFAULT_VALUE;
                MainSettingsFragment mainSettingsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(mainSettingsFragment, "this$0");
                SettingsButtonsBinding settingsButtonsBinding = mainSettingsFragment.binding;
                if (settingsButtonsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The frame is hidden first, for both true and false, so the view shown while
                // logging out does not stay on screen after either outcome.
                settingsButtonsBinding.frame.setVisibility(8);
                if (booleanValue) {
                    Context activity = mainSettingsFragment.getActivity();
                    if (activity != null) {
                        // Sent only while the fragment is attached. The navigation below still
                        // runs when getActivity returns null.
                        activity.sendBroadcast(new Intent("com.Zaltalin.TgApp.SIGN_OFF"));
                    }
                    // A string resource compared with "3011" picks between two navigation actions.
                    // Each path uses the same guarded navigate as the click listener, so a missing
                    // action is skipped silently.
                    if (Intrinsics.areEqual(mainSettingsFragment.getString(2131952130), "3011")) {
                        NavController navController = mainSettingsFragment.navController;
                        if (navController != null) {
                            Bundle bundle = new Bundle();
                            NavDestination currentDestination = navController.getCurrentDestination();
                            if (currentDestination != null && currentDestination.getAction(2131361923) != null) {
                                navController.navigate(2131361923, bundle);
                            }
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                    } else {
                        NavController navController = mainSettingsFragment.navController;
                        if (navController != null) {
                            Bundle bundle = new Bundle();
                            NavDestination currentDestination = navController.getCurrentDestination();
                            if (currentDestination != null && currentDestination.getAction(2131361925) != null) {
                                navController.navigate(2131361925, bundle);
                            }
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                    }
                } else {
                    ResultData data = new ResultData();
                    data.setTitle(mainSettingsFragment.getString(2131953255));
                    data.setSubtitle(mainSettingsFragment.getString(2131953572));
                    data.setText1("");
                    data.setText2(mainSettingsFragment.getString(2131953270));
                    data.setTextButton1(mainSettingsFragment.getString(2131951785));
                    data.setType(TypeResultScreen.DOUBLE_TEXT);
                    data.setLevel(LevelResultScreen.ERROR);
                    ResultDialogFragment resultScreen = new ResultDialogFragment();
                    resultScreen.resultData = data;
                    // The error dialog has one button text and no listener set here. The
                    // RESULT_LOGOUT tag identifies it in the child fragment manager.
                    resultScreen.show(mainSettingsFragment.getChildFragmentManager(), "RESULT_LOGOUT");
                    return;
                }
            }
        }
    }
}
