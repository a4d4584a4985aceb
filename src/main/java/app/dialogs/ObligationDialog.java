/*
 * Shows a non-cancelable dialog that reuses the confirmation layout but hides its cancel button,
 * leaving only the accept button in use. The color comes from the separate `color` field, with a
 * color resource as fallback, and is applied in onCreateView. Title, message and accept text come
 * from `data` in onViewCreated. The accept button gets a ClickHandler built with this dialog, code
 * 4 and the data. Both fields must be assigned before the view is created.
 */
package app.dialogs;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.DialogFragment;
import app.binding.DialogConfirmationBinding;
import app.ui.clicks.ClickHandler;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.content.ContextCompat;

public final class ObligationDialog extends DialogFragment {
    public static final int DEFAULT_INDEX = 0;
    public DialogObligationData data;
    /**
     * Nullable so that "no color given" can be told apart from any int color. Null selects the
     * resource color in onCreateView.
     */
    public Integer color;
    public DialogConfirmationBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Same layout and binding class as ConfirmationDialog, so the cancel button exists in the
        // view and is hidden below rather than absent.
        DialogConfirmationBinding inflate = (DialogConfirmationBinding) N1.e_2.T0(getLayoutInflater(), 2131558543, null, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        Integer num = this.color;
        inflate.setColor(num != null ? num.intValue() : ContextCompat.getColor(requireContext(), 2131099770));
        DialogConfirmationBinding dialogConfirmationBinding = this.binding;
        if (dialogConfirmationBinding != null) {
            return dialogConfirmationBinding.E;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        DialogObligationData dialogObligationData = this.data;
        if (dialogObligationData != null) {
            DialogConfirmationBinding dialogConfirmationBinding = this.binding;
            if (dialogConfirmationBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dialogConfirmationBinding.titleText.setText(dialogObligationData.title);
            DialogConfirmationBinding dialogConfirmationBinding2 = this.binding;
            if (dialogConfirmationBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Title and message are set even when null. acceptText replaces the layout's button
            // text only when it is non-null.
            dialogConfirmationBinding2.messageText.setText(dialogObligationData.message);
            String acceptText = dialogObligationData.acceptText;
            if (acceptText != null) {
                DialogConfirmationBinding dialogConfirmationBinding3 = this.binding;
                if (dialogConfirmationBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dialogConfirmationBinding3.acceptButton.setText(acceptText);
            }
            DialogConfirmationBinding dialogConfirmationBinding4 = this.binding;
            if (dialogConfirmationBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // 8 is View.GONE, so the cancel button takes no space, and the data's cancelText,
            // always null, is never shown.
            dialogConfirmationBinding4.cancelButton.setVisibility(8);
            DialogConfirmationBinding dialogConfirmationBinding5 = this.binding;
            if (dialogConfirmationBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Only the accept button gets a listener; the hidden cancel button has none.
            dialogConfirmationBinding5.acceptButton.setOnClickListener(new ClickHandler(this, 4, dialogObligationData));
        }
        // With no data, nothing is bound and dismiss() is called.
        if (dialogObligationData == null) {
            dismiss();
        }
    }
}
