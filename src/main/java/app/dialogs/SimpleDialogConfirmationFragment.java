/*
 * Shows a confirmation dialog driven by a SimpleDialogConfirmationData and an optional themeColor,
 * both assigned by the caller before the fragment is created. onCreate applies the cancelable
 * flag. onCreateView inflates the data-bound layout and pushes the color into it. onViewCreated
 * fills the message and accept label and wires the accept button. When config is null the dialog
 * dismisses itself as soon as its view exists.
 */
package app.dialogs;

import app.binding.DataBinderHolder;
import app.binding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import app.binding.DialogSimpleConfirmationBinding;
import app.binding.DialogSimpleConfirmationBindingImpl;
import androidx.fragment.app.DialogFragment;
import app.ui.clicks.ClickHandler;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

public final class SimpleDialogConfirmationFragment extends DialogFragment {
    public static final int DEFAULT_THEME = 0;
    /**
     * Assigned in onCreateView. Any read before that hits the uninitialized-property check and
     * throws.
     */
    public DialogSimpleConfirmationBinding binding;
    /**
     * Read in both onCreate and onViewCreated, so it must be set before the fragment is shown for
     * its cancelable flag to apply.
     */
    public SimpleDialogConfirmationData config;
    public Integer themeColor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SimpleDialogConfirmationData simpleDialogConfirmationData = this.config;
        // With no config the dialog stays cancelable.
        setCancelable(simpleDialogConfirmationData == null ? true : simpleDialogConfirmationData.isCancelable);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater layoutInflater = getLayoutInflater();
        int initMarker = DialogSimpleConfirmationBinding.SDK_INT;
        DataBinderMapperImpl mapper = DataBindingUtil.mapper;
        // Inflated with no parent and attachToParent false; the returned root becomes the dialog's
        // content.
        DialogSimpleConfirmationBinding inflate = (DialogSimpleConfirmationBinding) DataBinderHolder.inflateInternal(layoutInflater, 2131558552, null, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        Integer num = this.themeColor;
        int color;
        // A null themeColor falls back to a color resource looked up through the context.
        if (num != null) {
            color = num;
        } else {
            Context context = requireContext();
            color = ContextCompat.getColor(context, 2131099770);
        }
        DialogSimpleConfirmationBindingImpl bindingImpl = (DialogSimpleConfirmationBindingImpl) inflate;
        // The color field is written directly. The dirty bit, change notification and rebind
        // request that follow are what make the binding apply the new color on its next pass.
        bindingImpl.themeColor = color;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyChange();
        bindingImpl.requestRebind();
        DialogSimpleConfirmationBinding dialogSimpleConfirmationBinding = this.binding;
        if (dialogSimpleConfirmationBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return dialogSimpleConfirmationBinding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Unit unit;
        Intrinsics.checkNotNullParameter(view, "view");
        SimpleDialogConfirmationData simpleDialogConfirmationData = this.config;
        if (simpleDialogConfirmationData == null) {
            unit = null;
        } else {
            DialogSimpleConfirmationBinding dialogSimpleConfirmationBinding = this.binding;
            if (dialogSimpleConfirmationBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dialogSimpleConfirmationBinding.message.setText(simpleDialogConfirmationData.message);
            String acceptText = simpleDialogConfirmationData.acceptText;
            // A null acceptText keeps the button label from the layout.
            if (acceptText != null) {
                DialogSimpleConfirmationBinding dialogSimpleConfirmationBinding2 = this.binding;
                if (dialogSimpleConfirmationBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dialogSimpleConfirmationBinding2.acceptButton.setText(acceptText);
            }
            DialogSimpleConfirmationBinding dialogSimpleConfirmationBinding3 = this.binding;
            if (dialogSimpleConfirmationBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // ClickHandler gets this fragment, code 6 and the config; what the accept click does
            // is decided inside ClickHandler.
            dialogSimpleConfirmationBinding3.acceptButton.setOnClickListener(new ClickHandler(this, 6, simpleDialogConfirmationData));
            unit = Unit.INSTANCE;
        }
        // unit is null only when config was null.
        if (unit == null) {
            dismiss();
        }
    }
}
