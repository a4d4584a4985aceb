/*
 * Handles two buttons of the login screen, chosen by the constructor's int. Id 0 shows the
 * progress loader, reads the user and password fields, starts a viewmodel.LoginAction coroutine in
 * the LoginViewModel's scope and logs an analytics event. Any other id moves to password recovery
 * when the current destination allows it, and logs its own event.
 */
package signup;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import companions.SharedCompanion;
import app.ui3.LoadingUtil;
import androidx.navigation.NavDestination;
import androidx.navigation.NavController;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import viewmodel.LoginAction;
import viewmodels.LoginViewModel;

import com.google.firebase.analytics.FirebaseAnalytics;

import ui.binding2.LoginBinding;

public final class LoginClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final LoginFragment loginFragment;

    public LoginClickListener(LoginFragment loginFragment, int i) {
        this.$r8$classId = i;
        this.loginFragment = loginFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.$r8$classId;
        LoginFragment loginFragment = this.loginFragment;
        switch (i) {
            case 0:
                int i9 = LoginFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                // A null progressDialog only skips the loader; the login still starts.
                LoadingUtil loadingUtil = loginFragment.progressDialog;
                if (loadingUtil != null) {
                    loadingUtil.show();
                }
                LoginViewModel viewModel = loginFragment.getViewModel();
                LoginBinding loginBinding = loginFragment.binding;
                if (loginBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The LoginAction used below comes from the viewmodel package and takes the view
                // model, the user text and the password text. It is not the actions.LoginAction
                // enum that the observers route on.
                String obj = String.valueOf(loginBinding.userInput.getText());
                LoginBinding loginBinding2 = loginFragment.binding;
                if (loginBinding2 != null) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginAction(viewModel, obj, String.valueOf(loginBinding2.passwordInput.getText()), null));
                    // Logged right after launch returns, so the event is recorded for every tap,
                    // whatever the login's outcome.
                    FirebaseAnalytics.getInstance(loginFragment.requireContext()).logEvent("Evnt_Btn_Login_Member", null);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                int i10 = LoginFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                NavController navController = loginFragment.navController;
                if (navController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                SharedCompanion companion = LoginDirections.companion;
                Bundle bundle = new Bundle();
                NavDestination currentDestination = navController.getCurrentDestination();
                // Navigates only if the current destination defines action 2131361892. The
                // recovery event below is logged even when navigation is skipped.
                if (currentDestination != null && currentDestination.getAction(2131361892) != null) {
                    navController.navigate(2131361892, bundle);
                }
                FirebaseAnalytics.getInstance(loginFragment.requireContext()).logEvent("Evnt_Btn_Recover_Password", null);
                return;
        }
    }
}
