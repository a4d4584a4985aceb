/*
 * Shows a permission dialog that back presses and outside touches cannot close. It closes through
 * its controls, or closes itself when no data was given. onCreateView inflates the data-bound
 * layout and pushes two colours into it, using colour resources when the boxed colour fields are
 * null. onViewCreated fills the header, message, description and button texts from permissionData
 * and attaches a PermissionClickListener to each button, with code 0 for accept and 1 for cancel.
 * Both methods read the public fields, so these must be set before the view is created, and
 * onViewCreated relies on the binding written by onCreateView.
 */
package app.dialogs;

import app.binding.BaseDataBinding;
import app.binding.HeaderDoubleTextBinding;
import app.binding.PermissionDialogBinding;
import app.binding.PermissionDialogBindingImpl;
import androidx.fragment.app.DialogFragment;
import app.binding.DataBinderHolder;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import actions.ClickAction;
import androidx.core.content.ContextCompat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

public final class PermissionDialogFragment extends DialogFragment {

    public final static int DEFAULT_STATE = 0x00000000;

    /**
     * Written in onCreateView; each read in onViewCreated checks it and throws
     * UninitializedPropertyAccessException for binding if it is null.
     */
    public PermissionDialogBinding binding;

    /**
     * Source of all texts and of the state handed to the click listeners; null makes onViewCreated
     * dismiss the dialog.
     */
    public PermissionData permissionData;
    /**
     * Boxed so that null means unset; onCreateView then reads colour resources instead.
     */
    public Integer primaryColor, secondaryColor;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is STYLE_NORMAL, with the theme resource given as the second argument.
        setStyle(0, 2132017901);
        // Back press and touches outside do not close this dialog, so the user must answer through
        // its controls.
        setCancelable(false);
    }

    @NonNull
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater layoutInflater = getLayoutInflater();
        int initMarker = PermissionDialogBinding.SDK_INT;
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        // Inflates without a parent and unattached; the root returned below becomes the dialog's
        // content.
        PermissionDialogBinding inflated = (PermissionDialogBinding) BaseDataBinding.inflateInternal(layoutInflater, 2131558622, null, false, null);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        binding = inflated;
        PermissionDialogBinding permissionDialogBinding = binding;
        int primary;
        // Example: primaryColor set to 0xFF0000FF is used as is; left null, the colour resource is
        // resolved through requireContext, which throws if the fragment is not attached.
        if (primaryColor != null) {
            Integer primaryColor2 = primaryColor;
            primary = primaryColor2.intValue();
        } else {
            primary = ContextCompat.getColor(requireContext(), 2131099770);
        }
        // Store the color in the binding, mark it dirty and rebind
        PermissionDialogBindingImpl permissionDialogBindingImpl = (PermissionDialogBindingImpl) permissionDialogBinding;
        permissionDialogBindingImpl.primaryColor = primary;
        synchronized (permissionDialogBindingImpl) {
            // In this binding bit 2L marks primaryColor as changed and bit 1L marks
            // secondaryColor; OR keeps both pending for one rebind.
            permissionDialogBindingImpl.dirtyFlags |= 2L;
        }
        permissionDialogBindingImpl.notifyChange();
        permissionDialogBindingImpl.requestRebind();
        PermissionDialogBinding permissionDialogBinding2 = binding;
        // binding was assigned just above, so this normally passes; the shared throw at the end
        // runs only if the field is null.
        if (permissionDialogBinding2 != null) {
            int secondary;
            if (secondaryColor != null) {
                Integer secondaryColor2 = secondaryColor;
                secondary = secondaryColor2.intValue();
            } else {
                secondary = ContextCompat.getColor(requireContext(), 2131100468);
            }
            PermissionDialogBindingImpl permissionDialogBindingImpl2 = (PermissionDialogBindingImpl) permissionDialogBinding2;
            permissionDialogBindingImpl2.secondaryColor = secondary;
            synchronized (permissionDialogBindingImpl2) {
                permissionDialogBindingImpl2.dirtyFlags |= 1L;
            }
            permissionDialogBindingImpl2.notifyChange();
            permissionDialogBindingImpl2.requestRebind();
            PermissionDialogBinding permissionDialogBinding3 = binding;
            if (permissionDialogBinding3 != null) {
                View view = permissionDialogBinding3.root;
                return view;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        PermissionDialogBinding permissionDialogBinding = binding;
        // Stays null unless permissionData is non-null and both button listeners were set; null
        // leads to dismiss.
        Unit unit = null;

        if (permissionDialogBinding != null) {

            // ClickAction with code 8 and this dialog is attached to the toolbar's back button
            // before permissionData is checked, so it is set even when the dialog then dismisses
            // itself.
            permissionDialogBinding.toolbarView.getToolbarBinding().backButton.setOnClickListener(new ClickAction(8, this));
            if (permissionData != null) {
                PermissionData permissionData = this.permissionData;
                PermissionData permissionDataModel = permissionData;

                PermissionDialogBinding permissionDialogBinding2 = binding;
                if (permissionDialogBinding2 != null) {

                    // Title and subtitle live in a nested header binding; a null text leaves the
                    // layout's own text.
                    HeaderDoubleTextBinding headerDoubleTextBinding = permissionDialogBinding2.headerView.getHeaderDoubleTextBinding();
                    String title = permissionDataModel.title;
                    if (title != null) {
                        headerDoubleTextBinding.titleText.setText(title);
                    }

                    String subtitle = permissionDataModel.subtitle;
                    if (subtitle != null) {
                        headerDoubleTextBinding.subtitleText.setText(subtitle);
                    }

                    // Each optional text is copied only when it is non-null, so the layout's
                    // default stays for any missing one.
                    if (permissionDataModel.message != null) {
                        PermissionDialogBinding permissionDialogBinding3 = binding;
                        if (permissionDialogBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        permissionDialogBinding3.messageText.setText(permissionDataModel.message);
                    }
                    if (permissionDataModel.descriptionMessage != null) {
                        PermissionDialogBinding permissionDialogBinding4 = binding;
                        if (permissionDialogBinding4 != null) {
                            permissionDialogBinding4.descriptionText.setText(permissionDataModel.descriptionMessage);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    if (permissionDataModel.acceptButton != null) {
                        PermissionDialogBinding permissionDialogBinding5 = binding;
                        if (permissionDialogBinding5 != null) {
                            permissionDialogBinding5.acceptButton.setText(permissionDataModel.acceptButton);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    if (permissionDataModel.cancelButton != null) {
                        PermissionDialogBinding permissionDialogBinding6 = binding;
                        if (permissionDialogBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        permissionDialogBinding6.cancelButton.setText(permissionDataModel.cancelButton);
                    }

                    // Both listeners share this dialog and the same data object and differ only in
                    // their action code.
                    PermissionDialogBinding permissionDialogBinding7 = binding;
                    if (permissionDialogBinding7 != null) {
                        permissionDialogBinding7.acceptButton.setOnClickListener(new PermissionClickListener(this, permissionDataModel, 0)); // click listener Accept
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    PermissionDialogBinding permissionDialogBinding8 = binding;
                    if (permissionDialogBinding8 != null) {
                        permissionDialogBinding8.cancelButton.setOnClickListener(new PermissionClickListener(this, permissionDataModel, 1)); // click listener Cancel
                        unit = Unit.INSTANCE;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // Example: with permissionData null the whole block is skipped, unit stays null and
            // the dialog closes; with data set, unit is Unit.INSTANCE and the method just returns.
            if (unit == null) {
                dismiss();
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
