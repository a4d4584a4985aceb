/*
 * Updates GenerateDietFragment from two LiveData streams, with caseId choosing the handler. On
 * success a generation result navigates onward; on failure it hides the dialogGenerateDiet view
 * and opens a ResultDialogFragment built from string resources and the returned error message. A
 * current weight fills the weight field, and a missing one puts a unit hint on the field instead.
 * The fragment's binding and the NavController in headerDietBinding must be set before the branch
 * that reads them runs, since each read throws when they are null.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;

import callbacks.CloseActionRunnable;
import dialogs.ResultDialogFragment;
import databinding.FragmentGenerateDietBinding;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.Observer;

import com.zalnerix.common.entities.api.diet.DietViewData;
import com.zalnerix.common.entities.api.diet.StateGenerationDiet;
import com.zalnerix.common.entities.api.home.CurrentWeightData;
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;
import com.zalnerix.diet.ui.fragments.GenerateDietFragment;

import kotlin.Unit;

import numbers.CurveUtilsKt;

import java.io.Serializable;
import java.util.Arrays;
import androidx.navigation.NavDestination;

public final class GenerateDietObserver implements Observer {
    // Selects which of the observer behaviours below this instance runs.
    public final int caseId;
    public final GenerateDietFragment fragment;

    /**
     * Any caseId other than 0 takes the default branch, which casts the value to
     * CurrentWeightData.
     */
    public GenerateDietObserver(GenerateDietFragment generateDietFragment, int i) {
        this.caseId = i;
        this.fragment = generateDietFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        NavController navController;
        int i = this.caseId;
        int i2 = GenerateDietFragment.DEFAULT_VALUE;
        final GenerateDietFragment generateDietFragment = this.fragment;
        switch (i) {
            case 0:
                StateGenerationDiet stateGenerationDiet = (StateGenerationDiet) obj;
                Intrinsics.checkNotNullParameter(generateDietFragment, "this$0");
                // A null result throws here; getStatus() returning true counts as success.
                Intrinsics.checkNotNullParameter(stateGenerationDiet, "result");
                if (stateGenerationDiet.getStatus()) {
                    // headerDietBinding holds the NavController used for navigation; when it is
                    // null, the exception names navController.
                    navController = generateDietFragment.headerDietBinding;
                    if (navController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    NavDestination backStack = navController.getCurrentDestination();
                    // Navigation happens only if the current destination defines the action. The
                    // dialogGenerateDiet view is not hidden on this path; only the failure path
                    // and the default branch hide it.
                    if (backStack != null && backStack.getAction(2131361959) != null) {
                        Bundle bundle = new Bundle();
                        // dietDay is written as null with the put method that matches
                        // DietViewData's interface, so the destination gets the key with no data.
                        if (Parcelable.class.isAssignableFrom(DietViewData.class)) {
                            bundle.putParcelable("dietDay", null);
                        } else if (Serializable.class.isAssignableFrom(DietViewData.class)) {
                            bundle.putSerializable("dietDay", null);
                        }
                        navController.navigate(2131361959, bundle);
                        return;
                    }
                    return;
                }
                FragmentGenerateDietBinding generateDietFragmentBinding = generateDietFragment.binding;
                if (generateDietFragmentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                generateDietFragmentBinding.dialogGenerateDiet.setVisibility(8);
                // Only button 1 gets a text and a listener. The second text is the result's own
                // error message, while every other text comes from string resources.
                ResultData resultData = new ResultData();
                resultData.setTitle(generateDietFragment.getString(2131953255));
                resultData.setSubtitle(generateDietFragment.getString(2131953572));
                resultData.setType(TypeResultScreen.DOUBLE_TEXT);
                resultData.setText1(generateDietFragment.getString(2131952261));
                resultData.setText2(stateGenerationDiet.getErrorMessage());
                resultData.setTextButton1(generateDietFragment.getString(2131951785));
                resultData.setLevel(LevelResultScreen.ERROR);
                resultData.setListener1(new CloseActionRunnable(1, generateDietFragment));
                ResultDialogFragment resultScreenFragment = new ResultDialogFragment();
                // resultData is assigned before show() commits the dialog. Each failed emission
                // creates and shows a new instance through the child fragment manager, with an
                // empty tag.
                resultScreenFragment.resultData = resultData;
                resultScreenFragment.show(generateDietFragment.getChildFragmentManager(), "");
                return;
            default:
                CurrentWeightData currentWeightData = (CurrentWeightData) obj;
                Intrinsics.checkNotNullParameter(generateDietFragment, "this$0");
                FragmentGenerateDietBinding generateDietFragmentBinding2 = generateDietFragment.binding;
                if (generateDietFragmentBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The dialogGenerateDiet view is hidden whether or not a weight arrived.
                generateDietFragmentBinding2.dialogGenerateDiet.setVisibility(8);
                Unit unit = null;
                if (currentWeightData != null) {
                    String formatDecimal = CurveUtilsKt.formatDecimal(CurveUtilsKt.roundTo(1, currentWeightData.getWeight()));
                    FragmentGenerateDietBinding generateDietFragmentBinding3 = generateDietFragment.binding;
                    if (generateDietFragmentBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // This path leaves the hint untouched; only a null weight sets it.
                    generateDietFragmentBinding3.etDietGenerateWeight.setText(formatDecimal);
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    FragmentGenerateDietBinding generateDietFragmentBinding4 = generateDietFragment.binding;
                    if (generateDietFragmentBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String string = generateDietFragment.getString(2131953782);
                    Object[] objArr = new Object[2];
                    objArr[0] = string;
                    objArr[1] = generateDietFragment.getViewModel().getPreferenceSettings().getRegionalSettings().getKilogramsText();
                    // The "%s %s" format joins the label and the regional kilograms text with one
                    // space; for example, label Weight and text kg give "Weight kg". The field's
                    // existing text is kept.
                    generateDietFragmentBinding4.weightLayout.setHint(String.format("%s %s", Arrays.copyOf(objArr, 2)));
                    return;
                }
                return;
        }
    }
}
