/*
 * Reacts to DietLOPDFragment's LiveData, with caseId choosing the handler. A Boolean emission
 * shows the progress bar and starts DietTodayLoader; a DietTodayData emission decides where the
 * screen goes next. Error codes 6004 and 6005 navigate onward only when the generateDiet argument
 * is true; otherwise they hide the progress bar and show the permission dialog. Any other code,
 * null included, navigates to an action with a null dietDay, and a null DietTodayData falls back
 * to the same dialog.
 */
package app.listeners;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.navigation.NavController;

import bindings.DietLOPDFragmentBinding;
import app.diet.viewmodel.DietTodayLoader;
import app.diet.viewmodel.DietViewModel;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import com.zalnerix.common.entities.api.diet.DietViewData;
import com.zalnerix.common.entities.uimodel.diary.DietTodayData;
import com.zalnerix.diet.ui.fragments.DietLOPDFragment;

import kotlin.Unit;

import java.io.Serializable;
import androidx.navigation.NavDestination;

public final class DietLOPDObserver implements Observer {
    // Selects which of the observer behaviours below this instance runs.
    public final int caseId;
    public final DietLOPDFragment fragment;

    /**
     * Any caseId other than 0 takes the default branch, which casts the value to DietTodayData.
     */
    public DietLOPDObserver(DietLOPDFragment dietLOPDFragment, int i) {
        this.caseId = i;
        this.fragment = dietLOPDFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.caseId;
        int i2 = DietLOPDFragment.DEFAULT_TAB;
        final DietLOPDFragment dietLOPDFragment = this.fragment;
        switch (i) {
            // The Boolean is only checked for null. Its value is never read, so false also shows
            // the progress bar and starts a load.
            case 0:
                ((Boolean) obj).getClass();
                Intrinsics.checkNotNullParameter(dietLOPDFragment, "this$0");
                DietLOPDFragmentBinding dietLOPDFragmentBinding = dietLOPDFragment.binding;
                if (dietLOPDFragmentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // In this class the bar is hidden again only on the dialog paths; the navigation
                // paths leave it visible.
                dietLOPDFragmentBinding.progressBar.setVisibility(0);
                DietViewModel lopdViewModel = dietLOPDFragment.getLopdViewModel();
                // launch only schedules DietTodayLoader in viewModelScope and returns; the work is
                // cancelled when that view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(lopdViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DietTodayLoader(lopdViewModel, null));
                return;
            default:
                DietTodayData dietTodayData = (DietTodayData) obj;
                Intrinsics.checkNotNullParameter(dietLOPDFragment, "this$0");
                Unit unit = null;
                if (dietTodayData != null) {
                    Integer codeError = dietTodayData.getCodeError();
                    // codeError is a boxed Integer, so each comparison checks for null first; a
                    // null code skips this branch and navigates below.
                    if ((codeError != null && codeError.intValue() == 6005) || (codeError != null && codeError.intValue() == 6004)) {
                        if (dietLOPDFragment.getNavArgs().generateDiet) {
                            NavController navController2 = dietLOPDFragment.navController;
                            if (navController2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("navController");
                                throw null;
                            }
                            // The action is taken with an empty Bundle, and only if the current
                            // destination defines it; otherwise the bar stays visible and nothing
                            // else happens.
                            Bundle bundle = new Bundle();
                            NavDestination backStack = navController2.getCurrentDestination();
                            if (backStack != null && backStack.getAction(2131361961) != null) {
                                navController2.navigate(2131361961, bundle);
                            }
                        } else {
                            DietLOPDFragmentBinding dietLOPDFragmentBinding2 = dietLOPDFragment.binding;
                            if (dietLOPDFragmentBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            dietLOPDFragmentBinding2.progressBar.setVisibility(8);
                            String string = dietLOPDFragment.getString(2131953203);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            String string2 = dietLOPDFragment.getString(2131952684);
                            dietLOPDFragment.showPermissionDialog(string, string2);
                        }
                    } else {
                        NavController navController3 = dietLOPDFragment.navController;
                        if (navController3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        NavDestination backStack2 = navController3.getCurrentDestination();
                        if (backStack2 != null && backStack2.getAction(2131361959) != null) {
                            Bundle bundle2 = new Bundle();
                            // The put method is picked by whichever interface DietViewData
                            // implements, so dietDay is present but null. If it implements
                            // neither, the key is left out.
                            if (Parcelable.class.isAssignableFrom(DietViewData.class)) {
                                bundle2.putParcelable("dietDay", null);
                            } else if (Serializable.class.isAssignableFrom(DietViewData.class)) {
                                bundle2.putSerializable("dietDay", null);
                            }
                            navController3.navigate(2131361959, bundle2);
                        }
                    }
                    // unit is set after either branch, so only a null DietTodayData reaches the
                    // fallback below.
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    DietLOPDFragmentBinding dietLOPDFragmentBinding3 = dietLOPDFragment.binding;
                    if (dietLOPDFragmentBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dietLOPDFragmentBinding3.progressBar.setVisibility(8);
                    String string3 = dietLOPDFragment.getString(2131953203);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    String string4 = dietLOPDFragment.getString(2131952684);
                    dietLOPDFragment.showPermissionDialog(string3, string4);
                    return;
                }
                return;
        }
    }
}
