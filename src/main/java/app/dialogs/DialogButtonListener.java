/*
 * Handles clicks on the two ConfirmationDialog buttons. Each instance holds the dialog, the data
 * whose listener is notified, and a kind that picks the callback. ConfirmationDialog creates one
 * instance per button.
 */
package app.dialogs;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class DialogButtonListener implements View.OnClickListener {
    /**
     * Fixed at construction. ConfirmationDialog passes 0 for the cancel button and 1 for the
     * accept button.
     */
    public final int kind;
    public final ConfirmationDialog owner;
    public final DialogConfirmationData data;

    public DialogButtonListener(ConfirmationDialog confirmationDialog, DialogConfirmationData dialogConfirmationData, int kind) {
        this.kind = kind;
        this.owner = confirmationDialog;
        this.data = dialogConfirmationData;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        DialogConfirmationData confirmationData = this.data;
        ConfirmationDialog dialog = this.owner;
        // Kind 0 is cancel and any other value is accept. In both cases dismiss() runs
        // before the listener. With a null listener the click only calls dismiss().
        switch (kind) {
            case 0: {
                int index = ConfirmationDialog.DEFAULT_INDEX;
                // Both paths check owner and data for null first. A null value throws before
                // dismiss() or the listener runs.
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Intrinsics.checkNotNullParameter(confirmationData, "$data");
                // Because dismissal comes first, the dialog is dismissed even if the listener call
                // afterwards throws.
                dialog.dismiss();
                ConfirmationListener confirmationListener = confirmationData.listener;
                if (confirmationListener != null) {
                    confirmationListener.onCancel();
                    return;
                }
                return;
            }
            default: {
                int index = ConfirmationDialog.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Intrinsics.checkNotNullParameter(confirmationData, "$data");
                dialog.dismiss();
                ConfirmationListener confirmationListener2 = confirmationData.listener;
                if (confirmationListener2 != null) {
                    confirmationListener2.onAccept();
                    return;
                }
                return;
            }
        }
    }
}
