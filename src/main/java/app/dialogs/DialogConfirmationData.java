/*
 * Immutable value object for a two-button confirmation, holding the texts, an optional
 * ConfirmationListener and an int color. equals compares all six fields, with the listener
 * compared through its own equals. hashCode mixes the same fields, so equal instances hash alike.
 * toString lists every field.
 */
package app.dialogs;

import kotlin.jvm.internal.Intrinsics;
import app.common.repository.ComposeRuntimeKt;
import app.workout.ui.ObjectUtils;

public final class DialogConfirmationData {
    public final String acceptText;
    /**
     * May be null; a click then only dismisses the dialog.
     */
    public final ConfirmationListener listener;
    public final String cancelText;
    /**
     * Applied by ConfirmationDialog.onCreateView in place of the resource fallback whenever data
     * is present.
     */
    public final int colorCustom;
    public final String message;
    public final String title;

    public DialogConfirmationData(String title, String message, String cancelText, String acceptText, ConfirmationListener listener, int colorCustom) {
        this.title = title;
        this.message = message;
        this.cancelText = cancelText;
        this.acceptText = acceptText;
        this.listener = listener;
        this.colorCustom = colorCustom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialogConfirmationData)) {
            return false;
        }
        DialogConfirmationData dialogConfirmationData = (DialogConfirmationData) obj;
        if (!Intrinsics.areEqual(this.title, dialogConfirmationData.title) || !Intrinsics.areEqual(this.message, dialogConfirmationData.message) || !Intrinsics.areEqual(this.cancelText, dialogConfirmationData.cancelText) || !Intrinsics.areEqual(this.acceptText, dialogConfirmationData.acceptText) || !Intrinsics.areEqual(this.listener, dialogConfirmationData.listener) || this.colorCustom != dialogConfirmationData.colorCustom) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // title.hashCode() is called directly, so a null title throws here, while equals and
        // toString accept it. The nullable fields below contribute 0 when null, and each step
        // multiplies the running value by 31 before the next field is added.
        int combineHash = ObjectUtils.combineHash(this.message, this.title.hashCode() * 31, 31);
        String cancelText = this.cancelText;
        int cancelHash = (combineHash + (cancelText == null ? 0 : cancelText.hashCode())) * 31;
        String acceptText = this.acceptText;
        int acceptHash = (cancelHash + (acceptText == null ? 0 : acceptText.hashCode())) * 31;
        ConfirmationListener confirmationListener = this.listener;
        // The color is added last without a further multiply. For example, acceptHash 62, a null
        // listener and color 5 give 5 + (62 + 0) * 31 = 1927.
        return Integer.hashCode(this.colorCustom) + ((acceptHash + (confirmationListener != null ? confirmationListener.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DialogConfirmationData(title=");
        sb.append(this.title);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", cancelText=");
        sb.append(this.cancelText);
        sb.append(", acceptText=");
        sb.append(this.acceptText);
        sb.append(", listener=");
        sb.append(this.listener);
        sb.append(", colorCustom=");
        return ComposeRuntimeKt.appendWithSuffix(sb, this.colorCustom, ")");
    }
}
