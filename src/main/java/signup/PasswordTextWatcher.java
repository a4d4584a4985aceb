/*
 * Gives live feedback as the create-new-password fields change, with the constructor's int
 * choosing the logic; only onTextChanged does any work. Id 0 flags a password shorter than 8
 * characters and toggles submit. Any other id clears the confirmation error and re-enables submit.
 * The full format and match rules are enforced only when CreateNewPasswordClickListener's submit
 * runs.
 */
package signup;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;
import com.zalnerix.login.fragment.CreateNewPasswordFragment;

import kotlin.jvm.internal.Intrinsics;

import ui.binding2.FragmentCreateNewPasswordBinding;

public final class PasswordTextWatcher implements TextWatcher {
    public final int $r8$classId;
    public final CreateNewPasswordFragment fragment;

    public PasswordTextWatcher(CreateNewPasswordFragment createNewPasswordFragment, int i) {
        this.$r8$classId = i;
        this.fragment = createNewPasswordFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i9, int i10) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i9, int i10) {
        switch (this.$r8$classId) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                // For example, "abc" (3 characters) sets error 2131953551 and disables submit.
                // "abcdefgh" (8 characters) clears the error and enables submit even without a
                // digit. Values of 16 or more characters also pass here, because only the minimum
                // length is checked.
                if (charSequence.length() > 0 && charSequence.length() < 8) {
                    FragmentCreateNewPasswordBinding createNewPasswordBinding = this.fragment.binding;
                    if (createNewPasswordBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextInputLayout) createNewPasswordBinding.formBinding.passwordLayout).setError(this.fragment.getString(2131953551));
                    this.fragment.setSubmitEnabled(false);
                    return;
                }
                FragmentCreateNewPasswordBinding createNewPasswordBinding2 = this.fragment.binding;
                if (createNewPasswordBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextInputLayout) createNewPasswordBinding2.formBinding.passwordLayout).setError(null);
                // An empty field clears the error but leaves submit in whatever state it was.
                if (charSequence.length() > 0) {
                    this.fragment.setSubmitEnabled(true);
                    return;
                }
                return;
            default:
                FragmentCreateNewPasswordBinding createNewPasswordBinding3 = this.fragment.binding;
                if (createNewPasswordBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextInputLayout) createNewPasswordBinding3.formBinding.confirmPasswordLayout).setError(null);
                // Any edit re-enables submit without comparing the two fields; a mismatch is
                // caught again on the next submit click.
                this.fragment.setSubmitEnabled(true);
                return;
        }
    }
}
