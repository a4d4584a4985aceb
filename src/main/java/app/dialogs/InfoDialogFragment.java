/*
 * Shows an information dialog built from a data model and two colours. newInstance stores the
 * model and colours in public fields. onCreateView inflates the data-bound layout and pushes both
 * colours into it. onViewCreated then copies the message and button text into the views and wires
 * the action button. Both lifecycle methods read the fields, so these must be set before the view
 * is created; a null colour falls back to a colour resource and a null infoData makes the dialog
 * dismiss itself.
 */
package app.dialogs;

import androidx.fragment.app.DialogFragment;
import app.binding.BaseDataBinding;
import app.binding.DataBinderHolder;
import app.binding.InfoDialogBinding;
import app.binding.InfoDialogBindingImpl;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.ui.clicks.ClickHandler;
import androidx.core.content.ContextCompat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.zalnerix.common.entities.uimodel.commons.InfoDataModel;

public final class InfoDialogFragment extends DialogFragment {

    public final static int DEFAULT_STATE = 0x00000000;

    /**
     * Written in onCreateView and read in onViewCreated; each read checks it and throws
     * UninitializedPropertyAccessException for binding if it is null.
     */
    public InfoDialogBinding binding;

    /**
     * Boxed so that null means no colour was given; onCreateView then reads colour resources
     * instead.
     */
    public Integer primaryColor, secondaryColor;

    /**
     * Supplies the message, the button text and the object handed to the action button's click
     * handler; null makes onViewCreated dismiss the dialog.
     */
    public InfoDataModel infoData;

    /** The dialog for infoData in the given colours (the sign-up steps' information dialogs). */
    public static InfoDialogFragment newInstance(InfoDataModel infoData, int primaryColor, int secondaryColor) {
        // The values live only in this object's fields, not in fragment arguments, so an instance
        // made by the no-argument constructor starts with all three null.
        InfoDialogFragment dialog = new InfoDialogFragment();
        dialog.infoData = infoData;
        dialog.primaryColor = primaryColor;
        dialog.secondaryColor = secondaryColor;
        return dialog;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL; the second argument is the theme resource
        // applied to the dialog.
        setStyle(0, 2132017901);
    }

    @NonNull
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater layoutInflater = getLayoutInflater();
        int initMarker = InfoDialogBinding.SDK_INT;
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        // Inflates with no parent and attachToParent false; the root returned below becomes the
        // dialog's content.
        InfoDialogBinding inflated = (InfoDialogBinding) BaseDataBinding.inflateInternal(layoutInflater, 2131558599, null, false, null);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        binding = inflated;
        InfoDialogBinding infoDialogBinding = binding;
        int primary;
        // Example: newInstance(data, 0xFF112233, ...) makes primary 0xFF112233; left null, the
        // colour resource is resolved through requireContext, which throws if the fragment is not
        // attached.
        if (primaryColor != null) {
            Integer primaryColor2 = primaryColor;
            primary = primaryColor2.intValue();
        } else {
            primary = ContextCompat.getColor(requireContext(), 2131099770);
        }
        // Store the color in the binding, mark it dirty and rebind
        InfoDialogBindingImpl infoDialogBindingImpl = (InfoDialogBindingImpl) infoDialogBinding;
        infoDialogBindingImpl.primaryColor = primary;
        synchronized (infoDialogBindingImpl) {
            // In this binding bit 1L marks primaryColor as changed and bit 2L secondaryColor; OR
            // keeps any bit already pending, so both colours can wait for the same rebind.
            infoDialogBindingImpl.dirtyFlags |= 1L;
        }
        infoDialogBindingImpl.notifyChange();
        infoDialogBindingImpl.requestRebind();
        InfoDialogBinding infoDialogBinding2 = binding;
        // binding was assigned just above, so this normally passes; the throw after the block runs
        // only if the field is null.
        if (infoDialogBinding2 != null) {
            int secondary;
            if (secondaryColor != null) {
                Integer secondaryColor2 = secondaryColor;
                secondary = secondaryColor2.intValue();
            } else {
                secondary = ContextCompat.getColor(requireContext(), 2131100468);
            }
            InfoDialogBindingImpl infoDialogBindingImpl2 = (InfoDialogBindingImpl) infoDialogBinding2;
            infoDialogBindingImpl2.secondaryColor = secondary;
            synchronized (infoDialogBindingImpl2) {
                infoDialogBindingImpl2.dirtyFlags |= 2L;
            }
            infoDialogBindingImpl2.notifyChange();
            infoDialogBindingImpl2.requestRebind();
            InfoDialogBinding infoDialogBinding3 = binding;
            if (infoDialogBinding3 != null) {
                View view = infoDialogBinding3.root;
                return view;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // unit stays null only when infoData is null, which is the one case that reaches dismiss
        // below.
        Unit unit = null;
        if (infoData != null) {
            InfoDataModel infoData2 = infoData;
            InfoDataModel infoDataModel2 = infoData2;
            // A null message or button text leaves the layout's own text in place.
            if (infoDataModel2.getMessage() != null) {
                InfoDialogBinding infoDialogBinding = binding;
                if (infoDialogBinding != null) {
                    infoDialogBinding.messageText.setText(infoDataModel2.getMessage());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            if (infoDataModel2.getTextButton() != null) {
                InfoDialogBinding infoDialogBinding2 = binding;
                if (infoDialogBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                infoDialogBinding2.actionButton.setText(infoDataModel2.getTextButton());
            }
            InfoDialogBinding infoDialogBinding3 = binding;
            if (infoDialogBinding3 != null) {
                // ClickHandler gets this dialog, action code 5 and the model, and is attached
                // whether or not the button text was replaced.
                infoDialogBinding3.actionButton.setOnClickListener(new ClickHandler(this, 5, infoDataModel2));
                unit = Unit.INSTANCE;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        if (unit == null) {
            dismiss();
        }
    }
}
