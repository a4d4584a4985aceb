/*
 * Supplies the dialog callbacks for the verify-email result screens, with the constructor's int
 * choosing the action. VerifyEmailObserver passes id 0 to the error dialog; it shows the loader
 * and starts VerifyEmailAction again. It passes id 1 to the success dialog; that branch navigates
 * when the current destination id is 2131363314 and then finishes the activity.
 */
package signup;

import android.app.Activity;

import androidx.lifecycle.ViewModelKt;

import app.dialogs.ActionCallback;
import app.ui3.LoadingUtil;
import androidx.navigation.NavDestination;
import androidx.navigation.NavController;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import login.CentersSelectionViewModel;
import viewmodel.VerifyEmailAction;

import com.zalnerix.login.fragment.VerifyEmailFragment;

public final class VerifyEmailDialogListener implements ActionCallback {
    public final int $r8$classId;
    public final VerifyEmailFragment fragment;

    public VerifyEmailDialogListener(VerifyEmailFragment verifyEmailFragment, int i) {
        this.$r8$classId = i;
        this.fragment = verifyEmailFragment;
    }

    @Override // app.dialogs.ActionCallback
    public final void onAction() {
        int i = this.$r8$classId;
        VerifyEmailFragment verifyEmailFragment = this.fragment;
        switch (i) {
            case 0:
                LoadingUtil loadingUtil = verifyEmailFragment.pagerAdapter;
                if (loadingUtil != null) {
                    loadingUtil.show();
                }
                CentersSelectionViewModel viewModel = verifyEmailFragment.getVm();
                // VerifyEmailObserver's branch 0 hides this same pagerAdapter loader when a
                // Boolean arrives.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VerifyEmailAction(viewModel, null));
                return;
            default:
                NavController navController = verifyEmailFragment.navController;
                if (navController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                NavDestination currentDestination = navController.getCurrentDestination();
                // Compares the current destination's own id instead of looking up an action, then
                // navigates to id 2131362626 with no arguments. From any other destination, no
                // navigation happens.
                if (currentDestination != null && 2131363314 == currentDestination.getId()) {
                    navController.navigate(2131362626, null);
                }
                // The activity is finished even when the navigation above was skipped; with no
                // attached activity, nothing happens.
                Activity activity = verifyEmailFragment.getActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
        }
    }
}
