/*
 * Handles two buttons of a create-new-password screen, chosen by the int given to the constructor.
 * Id 0 forwards a back press to the host activity's dispatcher. Any other id checks the password
 * field against the format rule, then checks that it equals the confirmation field; only when both
 * hold does it show the loader and start ChangePasswordAction in the view model's scope. Each
 * failure puts an error on the matching layout and disables submit. CreateNewPasswordObserver's
 * Boolean branch hides the same loader.
 */
package signup;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;

import app.ui3.LoadingUtil;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import viewmodel.ChangePasswordAction;
import viewmodels.NewPasswordViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnerix.login.fragment.CreateNewPasswordFragment;

import java.util.regex.Pattern;

import ui.binding2.FragmentCreateNewPasswordBinding;

public final class CreateNewPasswordClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final CreateNewPasswordFragment fragment;

    public CreateNewPasswordClickListener(CreateNewPasswordFragment createNewPasswordFragment, int i) {
        this.$r8$classId = i;
        this.fragment = createNewPasswordFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.$r8$classId;
        CreateNewPasswordFragment createNewPasswordFragment = this.fragment;
        switch (i) {
            case 0:
                int i9 = CreateNewPasswordFragment.INITIAL_STEP;
                Intrinsics.checkNotNullParameter(createNewPasswordFragment, "this$0");
                // Without an attached activity, the click does nothing.
                FragmentActivity fragmentNavigation = createNewPasswordFragment.getActivity();
                if (fragmentNavigation != null) {
                    OnBackPressedDispatcher dispatcher = fragmentNavigation.getOnBackPressedDispatcher();
                    if (dispatcher != null) {
                        dispatcher.onBackPressed();
                    }
                }
                return;
            default:
                int i10 = CreateNewPasswordFragment.INITIAL_STEP;
                Intrinsics.checkNotNullParameter(createNewPasswordFragment, "this$0");
                FragmentCreateNewPasswordBinding createNewPasswordBinding = createNewPasswordFragment.binding;
                // A null binding throws UninitializedPropertyAccessException, here and at every
                // later access in this branch, so the click must arrive after binding is assigned.
                if (createNewPasswordBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // String.valueOf turns the field's text into a String, and matches() requires the
                // whole string to fit. For example, "abc12345" passes, "abcdefgh" fails for lack
                // of a digit, "abcdefgh1234567" (15 characters) passes, and any 16-character value
                // fails.
                String password = String.valueOf(((TextInputEditText) createNewPasswordBinding.formBinding.passwordInput).getText());
                // 8 to 15 characters with at least one digit and one letter
                if (!Pattern.compile("^(?=.*[0-9])(?=.*[a-zA-Z]).{8,15}$").matcher(password).matches()) {
                    FragmentCreateNewPasswordBinding createNewPasswordBinding2 = createNewPasswordFragment.binding;
                    if (createNewPasswordBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextInputLayout) createNewPasswordBinding2.formBinding.passwordLayout).setError(createNewPasswordFragment.getString(2131953551));
                    // String 2131953551 is the same one PasswordTextWatcher shows for an entry of
                    // 1 to 7 characters. Submit stays disabled until a watcher re-enables it.
                    createNewPasswordFragment.setSubmitEnabled(false);
                } else {
                    FragmentCreateNewPasswordBinding createNewPasswordBinding2 = createNewPasswordFragment.binding;
                    if (createNewPasswordBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String password2 = String.valueOf(((TextInputEditText) createNewPasswordBinding2.formBinding.passwordInput).getText());
                    FragmentCreateNewPasswordBinding createNewPasswordBinding3 = createNewPasswordFragment.binding;
                    if (createNewPasswordBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Intrinsics.areEqual compares with equals, so the two entries must match
                    // exactly, case included. The password is read from the field again here
                    // rather than reused.
                    if (Intrinsics.areEqual(password2, String.valueOf(((TextInputEditText) createNewPasswordBinding3.formBinding.confirmPasswordInput).getText()))) {
                        FragmentCreateNewPasswordBinding createNewPasswordBinding4 = createNewPasswordFragment.binding;
                        if (createNewPasswordBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextInputLayout) createNewPasswordBinding4.formBinding.confirmPasswordLayout).setError(null);
                        // pagerAdapter holds the LoadingUtil. When it is null, the request still
                        // starts, just without a loader.
                        LoadingUtil loadingUtil = createNewPasswordFragment.pagerAdapter;
                        if (loadingUtil != null) {
                            loadingUtil.show();
                        }
                        NewPasswordViewModel viewModel = createNewPasswordFragment.getViewModel();
                        FragmentCreateNewPasswordBinding createNewPasswordBinding5 = createNewPasswordFragment.binding;
                        if (createNewPasswordBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String newPassword = String.valueOf(((TextInputEditText) createNewPasswordBinding5.formBinding.passwordInput).getText());
                        // The coroutine is launched in the view model's scope with no extra
                        // context and a default start, so onClick returns without waiting for it.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChangePasswordAction(viewModel, newPassword, null));
                    } else {
                        FragmentCreateNewPasswordBinding createNewPasswordBinding4 = createNewPasswordFragment.binding;
                        if (createNewPasswordBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextInputLayout) createNewPasswordBinding4.formBinding.confirmPasswordLayout).setError(createNewPasswordFragment.getString(2131953276));
                        createNewPasswordFragment.setSubmitEnabled(false);
                    }
                }
                return;
        }
    }
}
