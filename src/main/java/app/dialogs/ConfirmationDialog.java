/*
 * Shows a non-cancelable confirmation dialog with a title, a message, and cancel and accept
 * buttons, all described by a DialogConfirmationData. onCreateView stores the binding and sets its
 * color from data.colorCustom, or from a color resource when data is null. onViewCreated fills in
 * the texts and attaches one DialogButtonListener per button: kind 0 for cancel and kind 1 for
 * accept. Each listener dismisses the dialog before calling the data's ConfirmationListener.
 * `data` must be assigned before the view is created, because both callbacks read it.
 */
package app.dialogs;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.DialogFragment;
import app.binding.DialogConfirmationBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.content.ContextCompat;

/**
 * Two-button dialog built from `data`. When `data` is null at onViewCreated, nothing is bound and
 * dismiss() is called.
 */
public final class ConfirmationDialog extends DialogFragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Read in onCreateView for the color and in onViewCreated for the texts and listeners. Setting
     * it after the view exists changes neither.
     */
    public DialogConfirmationData data;
    public DialogConfirmationBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside touches do not close the dialog. That leaves the buttons'
        // listeners and the null-data path as the ways out in this code.
        setCancelable(false);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        DialogConfirmationBinding inflate = (DialogConfirmationBinding) N1.e_2.T0(getLayoutInflater(), 2131558543, null, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        DialogConfirmationData dialogConfirmationData = this.data;
        // The color is set before the root is returned, so the first draw uses it. With null data,
        // the resource color is applied even though onViewCreated will then dismiss the dialog.
        inflate.setColor(dialogConfirmationData != null ? dialogConfirmationData.colorCustom : ContextCompat.getColor(requireContext(), 2131099770));
        DialogConfirmationBinding dialogConfirmationBinding = this.binding;
        if (dialogConfirmationBinding != null) {
            View root = dialogConfirmationBinding.E;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        DialogConfirmationData dialogConfirmationData = this.data;
        if (dialogConfirmationData != null) {
            DialogConfirmationBinding dialogConfirmationBinding = this.binding;
            if (dialogConfirmationBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Title and message are set unconditionally, even when null. The button texts below
            // change only when non-null; otherwise the layout's texts remain.
            dialogConfirmationBinding.titleText.setText(dialogConfirmationData.title);
            DialogConfirmationBinding dialogConfirmationBinding2 = this.binding;
            if (dialogConfirmationBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dialogConfirmationBinding2.messageText.setText(dialogConfirmationData.message);
            String cancelText = dialogConfirmationData.cancelText;
            if (cancelText != null) {
                DialogConfirmationBinding dialogConfirmationBinding3 = this.binding;
                if (dialogConfirmationBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dialogConfirmationBinding3.cancelButton.setText(cancelText);
            }
            String acceptText = dialogConfirmationData.acceptText;
            if (acceptText != null) {
                DialogConfirmationBinding dialogConfirmationBinding4 = this.binding;
                if (dialogConfirmationBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dialogConfirmationBinding4.acceptButton.setText(acceptText);
            }
            DialogConfirmationBinding dialogConfirmationBinding5 = this.binding;
            if (dialogConfirmationBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The same data object goes to both listeners, so they share one ConfirmationListener;
            // only the kind differs.
            dialogConfirmationBinding5.cancelButton.setOnClickListener(new DialogButtonListener(this, dialogConfirmationData, 0));
            DialogConfirmationBinding dialogConfirmationBinding6 = this.binding;
            if (dialogConfirmationBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dialogConfirmationBinding6.acceptButton.setOnClickListener(new DialogButtonListener(this, dialogConfirmationData, 1));
        }
        if (dialogConfirmationData == null) {
            dismiss();
        }
    }
}
