package ui.binding2;

import android.view.View;

import bindingcore.BindingBase;

import com.zalnerix.common.customutils.CustomButton;

/**
 * Data binding of layout fragment_create_new_password (CreateNewPasswordFragment): the form and the
 * submit button; primaryColor and secondaryColor are its variables.
 */
public abstract class FragmentCreateNewPasswordBinding extends BindingBase {
    public final CreateNewPasswordFormBinding formBinding;
    public final CustomButton submitButton;

    protected FragmentCreateNewPasswordBinding(Object bindingComponent, View root, CreateNewPasswordFormBinding formBinding,
            CustomButton submitButton) {
        super(0, root, bindingComponent);
        this.formBinding = formBinding;
        this.submitButton = submitButton;
    }
}
