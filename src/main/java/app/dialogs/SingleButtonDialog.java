/*
 * Shows a non-cancelable dialog with a title, a scrollable message and one accept button, all
 * taken from a DialogConfirmationDataSingleButton. onCreateView stores the binding and writes the
 * color straight into the generated binding class, using data.customColor or a resource fallback.
 * onViewCreated sets the texts and attaches a ClickHandler built with this dialog, code 3 and the
 * data. `data` must be set before the view is created, since both callbacks read it.
 */
package app.dialogs;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.DialogFragment;
import app.binding.SingleButtonBinding;
import app.binding.SingleButtonBindingImpl;
import app.ui.clicks.ClickHandler;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.content.ContextCompat;

/**
 * One-button dialog. Null `data` at onViewCreated leads straight to dismiss().
 */
public final class SingleButtonDialog extends DialogFragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Reassigning it after the view is created does not update the color, texts or listener.
     */
    public DialogConfirmationDataSingleButton data;
    public SingleButtonBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        SingleButtonBinding inflate = (SingleButtonBinding) N1.e_2.T0(getLayoutInflater(), 2131558544, null, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        DialogConfirmationDataSingleButton dialogConfirmationDataSingleButton = this.data;
        // For example, data with customColor 0xFF00FF00 uses that value. Null data uses the
        // resource color, even though onViewCreated will then dismiss the dialog.
        int color = dialogConfirmationDataSingleButton != null ? dialogConfirmationDataSingleButton.customColor : ContextCompat.getColor(requireContext(), 2131099770);
        // Store the color in the generated binding, mark it dirty and schedule a rebind
        SingleButtonBindingImpl bindingImpl = (SingleButtonBindingImpl) inflate;
        bindingImpl.mColor = color;
        // Only the flag update is synchronized on the binding. mColor is written before it, so the
        // new value is in place once the flag is set.
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 1L;
        }
        bindingImpl.f0();
        bindingImpl.X0();
        SingleButtonBinding singleButtonBinding = this.binding;
        if (singleButtonBinding != null) {
            View root = singleButtonBinding.E;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        DialogConfirmationDataSingleButton dialogConfirmationDataSingleButton = this.data;
        if (dialogConfirmationDataSingleButton != null) {
            SingleButtonBinding singleButtonBinding = this.binding;
            if (singleButtonBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            singleButtonBinding.titleText.setText(dialogConfirmationDataSingleButton.title);
            SingleButtonBinding singleButtonBinding2 = this.binding;
            if (singleButtonBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The message is set even when null. The ScrollingMovementMethod below lets long text
            // be scrolled within the TextView.
            singleButtonBinding2.messageText.setText(dialogConfirmationDataSingleButton.message);
            SingleButtonBinding singleButtonBinding3 = this.binding;
            if (singleButtonBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            singleButtonBinding3.messageText.setMovementMethod(new ScrollingMovementMethod());
            String acceptText = dialogConfirmationDataSingleButton.acceptText;
            // A null acceptText keeps the layout's button text; the listener below is attached
            // either way.
            if (acceptText != null) {
                SingleButtonBinding singleButtonBinding4 = this.binding;
                if (singleButtonBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                singleButtonBinding4.acceptButton.setText(acceptText);
            }
            SingleButtonBinding singleButtonBinding5 = this.binding;
            if (singleButtonBinding5 != null) {
                singleButtonBinding5.acceptButton.setOnClickListener(new ClickHandler(this, 3, dialogConfirmationDataSingleButton));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        if (dialogConfirmationDataSingleButton == null) {
            dismiss();
        }
    }
}
