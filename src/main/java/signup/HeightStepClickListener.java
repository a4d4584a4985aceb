/*
 * Handles the clicks of the height sign-up step, choosing its action from the kind set at
 * construction. Kind 0 reads the typed height, as feet and inches when the centre uses imperial
 * units or as centimetres otherwise, turns it into whole centimetres and checks it against
 * SliderRanges.sliderRange. If it fits, the height is stored in the RegisterData and the step
 * moves on to the terms step; bad or out-of-range input shows the fragment's height error instead.
 * Kind 1 performs a back press and any other kind opens an information dialog.
 */
package signup;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.zalnerix.common.entities.api.register.RegisterData;
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo;
import com.zalnerix.common.entities.uimodel.commons.InfoDataModel;
import com.zalnerix.login.R;
import com.zalnerix.login.fragment.StepsHeightFragment;

import java.util.Arrays;

import app.dialogs.InfoDialogFragment;
import kotlin.text.StringsKt;
import app.ui3.SliderRanges;
import customapp.CustomAppRepository;
import kotlin.Lazy;
import kotlin.ranges.IntRange;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;
import ui.binding2.FormBinding;

public final class HeightStepClickListener implements View.OnClickListener {
    public final int kind;
    public final StepsHeightFragment fragment;

    /**
     * Parses one imperial field: an empty string gives 0, and any other text must be a number or
     * Double.parseDouble throws NumberFormatException, which onClick turns into the height error.
     */
    private static double parsePart(Object text) {
        String s = String.valueOf(text);
        return s.isEmpty() ? 0d : Double.parseDouble(s);
    }

    public HeightStepClickListener(StepsHeightFragment stepsHeightFragment, int i) {
        this.kind = i;
        this.fragment = stepsHeightFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                StepsHeightFragment stepsHeightFragment = this.fragment;
                int i = StepsHeightFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(stepsHeightFragment, "this$0");
                // Every NumberFormatException from the parsing below lands in the catch and shows
                // the height error.
                try {
                    double ceil;
                    // The unit system comes from the centre info held by getViewModel(), read on
                    // each click.
                    if (stepsHeightFragment.getViewModel().centerToken.isImperialMetric()) {
                        // The feet and inch fields are combined into feet and converted to centimetres.
                        Object[] args = new Object[2];
                        FormBinding binding = stepsHeightFragment.binding;
                        // An unset binding throws UninitializedPropertyAccessException, which the
                        // NumberFormatException catch does not handle.
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Commas become dots and minus signs are dropped, so "-5" reads as 5. An
                        // empty field counts as zero.
                        args[0] = StringsKt.trim(StringsKt.replace(StringsKt.replace(String.valueOf(binding.firstInput.getText()), ",", ".", false), "-", "", false)).toString();
                        FormBinding binding2 = stepsHeightFragment.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        args[1] = StringsKt.trim(StringsKt.replace(StringsKt.replace(String.valueOf(binding2.secondInput.getText()), ",", ".", false), "-", "", false)).toString();
                        // Feet plus inches / 12 is divided by feet per centimetre and rounded up.
                        // Two empty fields give 0, which is out of range.
                        ceil = Math.ceil((parsePart(args[0]) + parsePart(args[1]) / 12d) / 0.03280839895013123d);
                    } else {
                        FormBinding binding = stepsHeightFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Metric input is one centimetre field, with commas and minus signs
                        // handled as in the imperial fields; an empty field has no zero default
                        // here, so parseDouble throws and the height error shows.
                        ceil = Double.parseDouble(StringsKt.replace(StringsKt.replace(String.valueOf(binding.thirdInput.getText()), ",", ".", false), "-", "", false));
                    }
                    // Example: 5 feet and 10 inches give 5 + 10 / 12 = 5.833 feet, then 177.8 cm,
                    // rounded up to 178. The metric value is only truncated, so "175,5" becomes
                    // 175.5 and then 175. A value beyond the int range becomes Integer.MAX_VALUE
                    // or MIN_VALUE and so fails the range check.
                    int height = (int) ceil;
                    IntRange heightRanges = SliderRanges.sliderRange;
                    int first = heightRanges.getFirst();
                    // Both ends of the slider range are accepted.
                    if (height <= heightRanges.getLast() && first <= height) {
                        FormBinding binding = stepsHeightFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Errors on all three layouts are cleared before moving on, whichever unit
                        // system was used.
                        binding.secondLayout.setError(null);
                        FormBinding binding2 = stepsHeightFragment.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding2.firstLayout.setError(null);
                        FormBinding binding3 = stepsHeightFragment.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding3.thirdLayout.setError(null);
                        // navController is checked only after the errors are cleared, so an unset
                        // controller throws with the fields already reset.
                        NavController navController = stepsHeightFragment.navController;
                        if (navController == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        // The height is written into the RegisterData held by getViewModel(), and
                        // that same object is passed to the action.
                        RegisterData registerData = stepsHeightFragment.getViewModel().registerData;
                        registerData.setHeight(height);
                        CenterRegisterInfo centerRegisterInfo = stepsHeightFragment.getViewModel().centerToken;
                        Intrinsics.checkNotNullParameter(centerRegisterInfo, "centerToken");
                        ActionStepsHeightToSignUpTermsConditions action = new ActionStepsHeightToSignUpTermsConditions(registerData, centerRegisterInfo);
                        NavDestination destination = navController.getCurrentDestination();
                        // Navigate only when the current destination knows this action.
                        if (destination != null && destination.getAction(2131361942) != null) {
                            navController.navigate(action);
                        }
                    } else {
                        // Parsed but outside the range: the same error as unparseable text.
                        stepsHeightFragment.showHeightError();
                    }
                } catch (NumberFormatException e) {
                    stepsHeightFragment.showHeightError();
                }
                return;
            case 1:
                StepsHeightFragment stepsHeightFragment2 = this.fragment;
                int i2 = StepsHeightFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(stepsHeightFragment2, "this$0");
                FragmentActivity fragmentNavigation = stepsHeightFragment2.getActivity();
                // A detached fragment has no activity, so the click does nothing.
                if (fragmentNavigation == null) {
                    return;
                }
                OnBackPressedDispatcher dispatcher2 = fragmentNavigation.getOnBackPressedDispatcher();
                if (dispatcher2 != null) {
                    // Behaves like a system back press: enabled callbacks run first, otherwise the
                    // dispatcher's fallback.
                    dispatcher2.onBackPressed();
                    return;
                } else {
                    return;
                }
            default:
                StepsHeightFragment stepsHeightFragment3 = this.fragment;
                int i3 = StepsHeightFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(stepsHeightFragment3, "this$0");
                int i4 = InfoDialogFragment.DEFAULT_STATE;
                // The dialog text comes from four string resources; the fifth argument is null.
                InfoDataModel infoDataModel = new InfoDataModel(stepsHeightFragment3.getString(R.string.login_about_gender), stepsHeightFragment3.getString(R.string.login_why_return_use_information), stepsHeightFragment3.getString(R.string.login_exp_why_return_use_information), stepsHeightFragment3.getString(R.string.close_capital_letter), null);
                Lazy<?> lazyPreferences = stepsHeightFragment3.lazyPreferences;
                // Colours come from the lazily created repository, which must be a
                // CustomAppRepository or the cast throws.
                int primaryColor = ((CustomAppRepository) lazyPreferences.getValue()).primaryColor();
                int secondaryColor = ((CustomAppRepository) lazyPreferences.getValue()).getButtonTextColor();
                // Shown on the parent fragment manager under the tag INFO_DATA_REQUEST.
                InfoDialogFragment.newInstance(infoDataModel, primaryColor, secondaryColor).show(stepsHeightFragment3.getParentFragmentManager(), "INFO_DATA_REQUEST");
                return;
        }
    }
}
