/*
 * Handles the clicks of the gender sign-up step, choosing its action from the kind given at
 * construction. Kinds 0 and 1 write gender 0 or 1 into the RegisterData from the fragment's
 * navigation arguments and move to the birthdate step with that data and the centre info. Kind 2
 * performs a back press on the hosting activity, and any other kind opens an information dialog.
 * Every branch reads the fragment's state at click time, so navController must be set by then or
 * kinds 0 and 1 throw.
 */
package signup;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.zalnerix.common.entities.api.register.RegisterData;
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo;
import com.zalnerix.common.entities.uimodel.commons.InfoDataModel;
import com.zalnerix.login.R;
import com.zalnerix.login.fragment.StepsGenderFragment;

import app.dialogs.InfoDialogFragment;
import customapp.CustomAppRepository;
import kotlin.Lazy;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;

/**
 * kind picks one of four branches in onClick: 0, 1, 2 or anything else.
 */
public final class GenderStepClickListener implements View.OnClickListener {
    public final int kind;
    public final StepsGenderFragment fragment;

    public GenderStepClickListener(StepsGenderFragment stepsGenderFragment, int i) {
        this.kind = i;
        this.fragment = stepsGenderFragment;
    }

    @Override
    public final void onClick(View view) {
        // Boxed gender values: kind 0 stores num2 (0) and kind 1 stores num (1).
        Integer num = 1;
        Integer num2 = 0;
        switch (this.kind) {
            case 0:
                StepsGenderFragment stepsGenderFragment = this.fragment;
                int i = StepsGenderFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(stepsGenderFragment, "this$0");
                NavController navController = stepsGenderFragment.navController;
                // An unset navController throws UninitializedPropertyAccessException; the throw
                // after it is never reached.
                if (navController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                NavArgsLazy<StepsGenderFragmentArgs> argsStateHolder = stepsGenderFragment.viewModel;
                // The RegisterData inside the arguments is changed in place, and that same object
                // goes into the action, so the chosen gender travels to the next step.
                StepsGenderFragmentArgs value = argsStateHolder.getValue();
                RegisterData registerData = value.registerData;
                registerData.setGender(num2);
                CenterRegisterInfo centerRegisterInfo = argsStateHolder.getValue().centerToken;
                // Throws if centerToken is null, so the action is never built without it.
                Intrinsics.checkNotNullParameter(centerRegisterInfo, "centerToken");
                ActionStepsGenderToStepsBirthdate action = new ActionStepsGenderToStepsBirthdate(registerData, centerRegisterInfo);
                NavDestination destination = navController.getCurrentDestination();
                // Navigate only when the current destination knows this action.
                if (destination != null && destination.getAction(action.getActionId()) != null) {
                    navController.navigate(action);
                }
                return;
            case 1:
                StepsGenderFragment stepsGenderFragment2 = this.fragment;
                int i2 = StepsGenderFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(stepsGenderFragment2, "this$0");
                NavController navController2 = stepsGenderFragment2.navController;
                if (navController2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                NavArgsLazy<StepsGenderFragmentArgs> argsStateHolder2 = stepsGenderFragment2.viewModel;
                StepsGenderFragmentArgs value2 = argsStateHolder2.getValue();
                RegisterData registerData2 = value2.registerData;
                // Same flow as kind 0, but the stored gender is 1.
                registerData2.setGender(num);
                CenterRegisterInfo centerRegisterInfo2 = argsStateHolder2.getValue().centerToken;
                Intrinsics.checkNotNullParameter(centerRegisterInfo2, "centerToken");
                ActionStepsGenderToStepsBirthdate action2 = new ActionStepsGenderToStepsBirthdate(registerData2, centerRegisterInfo2);
                NavDestination destination2 = navController2.getCurrentDestination();
                // Without this check, navigate throws IllegalArgumentException when the current
                // destination has no such action, such as when an earlier click already moved on.
                if (destination2 != null && destination2.getAction(action2.getActionId()) != null) {
                    navController2.navigate(action2);
                }
                return;
            case 2:
                StepsGenderFragment stepsGenderFragment3 = this.fragment;
                int i3 = StepsGenderFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(stepsGenderFragment3, "this$0");
                FragmentActivity fragmentNavigation = stepsGenderFragment3.getActivity();
                // A fragment no longer attached to an activity gets null here, and the click is
                // ignored.
                if (fragmentNavigation == null) {
                    return;
                }
                OnBackPressedDispatcher dispatcher = fragmentNavigation.getOnBackPressedDispatcher();
                if (dispatcher != null) {
                    // Runs the dispatcher's enabled back callbacks, or its fallback when none is
                    // enabled, just as a system back press would.
                    dispatcher.onBackPressed();
                    return;
                } else {
                    return;
                }
            default:
                StepsGenderFragment stepsGenderFragment4 = this.fragment;
                int i4 = StepsGenderFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(stepsGenderFragment4, "this$0");
                int i5 = InfoDialogFragment.DEFAULT_STATE;
                // The dialog text comes from four string resources; the fifth argument is passed
                // as null.
                InfoDataModel infoDataModel = new InfoDataModel(stepsGenderFragment4.getString(R.string.login_about_gender), stepsGenderFragment4.getString(R.string.login_why_return_use_information), stepsGenderFragment4.getString(R.string.login_exp_why_return_use_information), stepsGenderFragment4.getString(R.string.close_capital_letter), null);
                Lazy<?> lazyPreferences = stepsGenderFragment4.lazyPreferences;
                // Both colours come from the lazily created repository, cast to
                // CustomAppRepository; another type would throw ClassCastException.
                int primaryColor = ((CustomAppRepository) lazyPreferences.getValue()).primaryColor();
                int secondaryColor = ((CustomAppRepository) lazyPreferences.getValue()).getButtonTextColor();
                // Shown on the parent fragment manager with the tag INFO_DATA_REQUEST.
                InfoDialogFragment.newInstance(infoDataModel, primaryColor, secondaryColor).show(stepsGenderFragment4.getParentFragmentManager(), "INFO_DATA_REQUEST");
                return;
        }
    }
}
