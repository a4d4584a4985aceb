/*
 * Looks up the form's six views by id on the given root once, in the constructor, and keeps them
 * in final fields. No null or type check is made: an id missing from the layout leaves its field
 * null, and a view of the wrong class throws ClassCastException while the binding is built.
 */
package ui.binding2;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnerix.R;
import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.ui.ToolbarComponent;

/**
 * The form part of layout fragment_create_new_password: toolbar, header and the password and
 * confirmation fields with their layouts.
 */
public final class CreateNewPasswordFormBinding implements ViewBinding {
    public final View root;
    public final ToolbarComponent toolbar;
    public final HeaderDoubleText header;
    public final TextInputLayout passwordLayout;
    public final TextInputEditText passwordInput;
    public final TextInputLayout confirmPasswordLayout;
    public final TextInputEditText confirmPasswordInput;

    /**
     * The root stays a plain View, so FragmentCreateNewPasswordBindingImpl can pass the whole
     * fragment root rather than a form container.
     */
    private CreateNewPasswordFormBinding(View root) {
        this.root = root;
        this.toolbar = root.findViewById(R.id.new_password_toolbar);
        this.header = root.findViewById(R.id.new_password_header);
        this.passwordLayout = root.findViewById(R.id.new_password_layout);
        this.passwordInput = root.findViewById(R.id.new_password_input);
        this.confirmPasswordLayout = root.findViewById(R.id.new_password_confirm_layout);
        this.confirmPasswordInput = root.findViewById(R.id.new_password_confirm_input);
    }

    /**
     * Every call does fresh lookups and returns a new binding; nothing is cached.
     */
    public static CreateNewPasswordFormBinding bind(View root) {
        return new CreateNewPasswordFormBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
