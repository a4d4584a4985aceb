/*
 * Handles two buttons of the verify-email screen, chosen by the constructor's int. Id 0 forwards a
 * back press to the host activity's OnBackPressedDispatcher. Any other id starts ResendEmailAction
 * in the scope of the fragment's CentersSelectionViewModel.
 */
package signup;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import login.CentersSelectionViewModel;
import viewmodel.ResendEmailAction;

import com.zalnerix.login.fragment.VerifyEmailFragment;

public final class VerifyEmailClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final VerifyEmailFragment fragment;

    public VerifyEmailClickListener(VerifyEmailFragment verifyEmailFragment, int i) {
        this.$r8$classId = i;
        this.fragment = verifyEmailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.$r8$classId;
        VerifyEmailFragment verifyEmailFragment = this.fragment;
        switch (i) {
            case 0:
                int i9 = VerifyEmailFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(verifyEmailFragment, "this$0");
                FragmentActivity fragmentNavigation = verifyEmailFragment.getActivity();
                // With no attached activity, the click does nothing.
                if (fragmentNavigation != null) {
                    OnBackPressedDispatcher dispatcher = fragmentNavigation.getOnBackPressedDispatcher();
                    if (dispatcher != null) {
                        dispatcher.onBackPressed();
                        return;
                    }
                    return;
                }
                return;
            default:
                int i10 = VerifyEmailFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(verifyEmailFragment, "this$0");
                CentersSelectionViewModel viewModel = verifyEmailFragment.getVm();
                // No loader is shown here, unlike the verify retry in VerifyEmailDialogListener.
                // The coroutine runs in the view model's scope, and onClick returns without
                // waiting for it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResendEmailAction(viewModel, null));
                return;
        }
    }
}
