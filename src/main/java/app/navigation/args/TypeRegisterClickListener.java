/*
 * Handles the clicks on the screen that chooses between registering an activity and registering a
 * sport. Action 0 closes the host activity. Actions 1 and 2 select the activity or the sport
 * option: they set the fragment's subFilterId to 0 or 13 and sync both radio buttons and the
 * continue button. Any other action navigates to the log details destination, passing that
 * subFilterId and the args' timeInMillis. The continue click reads whatever subFilterId the option
 * clicks last stored in the fragment.
 */
package app.navigation.args;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;

import app.training.databinding.TypeRegisterSportActivityBinding;
import app.text.split.SettingsRequest;
import app.ui3.ActivityType2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.zalnerix.training.R;
import com.zalnerix.training.calendar.fragment.TypeRegisterSportActivityFragment;
import androidx.navigation.NavDestination;

public final class TypeRegisterClickListener implements View.OnClickListener {

    public final int action;

    public final TypeRegisterSportActivityFragment fragment;

    public TypeRegisterClickListener(TypeRegisterSportActivityFragment typeRegisterSportActivityFragment, int action) {
        this.action = action;
        this.fragment = typeRegisterSportActivityFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        TypeRegisterSportActivityFragment typeRegisterSportActivityFragment = this.fragment;
        // enabled is the fallback for the continue button; the ternary below turns the button off
        // only when subFilterId is -1.
        boolean enabled = true;
        switch (action) {
            case 0:
                int defaultValue = TypeRegisterSportActivityFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(typeRegisterSportActivityFragment, "this$0");
                Activity activity = typeRegisterSportActivityFragment.getActivity();
                if (activity != null) {
                    // getActivity returns null when the fragment is detached, and then the click
                    // does nothing.
                    activity.finish();
                    return;
                }
                return;
            case 1:
                int defaultValue2 = TypeRegisterSportActivityFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(typeRegisterSportActivityFragment, "this$0");
                SettingsRequest settingsRequest = ActivityType2.DEFAULT;
                // 0 goes with the activity radio button, matching the rule on the details screen
                // that any sub filter other than 13 registers an activity.
                typeRegisterSportActivityFragment.subFilterId = 0;
                TypeRegisterSportActivityBinding typeRegisterSportActivityBinding = typeRegisterSportActivityFragment.binding;
                if (typeRegisterSportActivityBinding != null) {
                    // Both radio buttons are set explicitly, so exactly one ends up checked,
                    // whichever was checked before.
                    typeRegisterSportActivityBinding.activityOption.radioButton.setChecked(true);
                    TypeRegisterSportActivityBinding typeRegisterSportActivityBinding2 = typeRegisterSportActivityFragment.binding;
                    if (typeRegisterSportActivityBinding2 != null) {
                        typeRegisterSportActivityBinding2.sportOption.radioButton.setChecked(false);
                        TypeRegisterSportActivityBinding typeRegisterSportActivityBinding3 = typeRegisterSportActivityFragment.binding;
                        if (typeRegisterSportActivityBinding3 != null) {
                            // subFilterId was just set to 0, so the -1 check fails and the button
                            // is enabled.
                            typeRegisterSportActivityBinding3.continueButton.setEnabled(typeRegisterSportActivityFragment.subFilterId == -1 ? false : enabled);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                int defaultValue3 = TypeRegisterSportActivityFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(typeRegisterSportActivityFragment, "this$0");
                SettingsRequest settingsRequest2 = ActivityType2.DEFAULT;
                // 13 goes with the sport radio button and with the sport branch of the details
                // screen.
                typeRegisterSportActivityFragment.subFilterId = 13;
                TypeRegisterSportActivityBinding typeRegisterSportActivityBinding4 = typeRegisterSportActivityFragment.binding;
                if (typeRegisterSportActivityBinding4 != null) {
                    typeRegisterSportActivityBinding4.activityOption.radioButton.setChecked(false);
                    TypeRegisterSportActivityBinding typeRegisterSportActivityBinding5 = typeRegisterSportActivityFragment.binding;
                    if (typeRegisterSportActivityBinding5 != null) {
                        typeRegisterSportActivityBinding5.sportOption.radioButton.setChecked(true);
                        TypeRegisterSportActivityBinding typeRegisterSportActivityBinding6 = typeRegisterSportActivityFragment.binding;
                        if (typeRegisterSportActivityBinding6 != null) {
                            // subFilterId is 13 here, so the button is enabled as well.
                            typeRegisterSportActivityBinding6.continueButton.setEnabled(typeRegisterSportActivityFragment.subFilterId == -1 ? false : enabled);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                int defaultValue4 = TypeRegisterSportActivityFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(typeRegisterSportActivityFragment, "this$0");
                NavController navController = typeRegisterSportActivityFragment.navController;
                if (navController != null) {
                    int subFilterId = typeRegisterSportActivityFragment.subFilterId;
                    // The args are read again through getArgs to forward the same timeInMillis
                    // this screen received.
                    TypeRegisterSportActivityFragmentArgs args = typeRegisterSportActivityFragment.getArgs();
                    // Navigates only when the current destination has the action
                    NavDestination destination = navController.getCurrentDestination();
                    // Without this check, navigate throws IllegalArgumentException when the
                    // current destination lacks the action, for example after a quick second tap
                    // has already navigated away.
                    if (destination == null || destination.getAction(R.id.logActivityDetailFragment) == null) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    // These keys match the two that
                    // RegisterActivityLogsInCalendarFragmentArgs.fromBundle requires, and each is
                    // always put.
                    bundle.putInt("subFilterId", subFilterId);
                    bundle.putLong("timeInMillis", args.timeInMillis);
                    navController.navigate(R.id.logActivityDetailFragment, bundle);
                    return;
                }
                // navController must be assigned before any continue click; otherwise an
                // uninitialized-property exception is thrown.
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
        }
    }
}
