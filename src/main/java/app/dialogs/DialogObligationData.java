package app.dialogs;

import Df.c0_2;
import app.workout.ui.ObjectUtils;

/**
 * Value holder for ObligationDialog. It has no listener.
 */
public final class DialogObligationData {
    public final String acceptText;
    public final String cancelText;
    public final String message;
    public final String title;

    public DialogObligationData(String title, String message, String acceptText) {
        this.title = title;
        this.message = message;
        // `cancelText` is always null, so it never changes equals, hashCode or toString between
        // instances.
        this.cancelText = null;
        this.acceptText = acceptText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialogObligationData)) {
            return false;
        }
        DialogObligationData dialogObligationData = (DialogObligationData) obj;
        if (c0_2.d0(this.title, dialogObligationData.title) && c0_2.d0(this.message, dialogObligationData.message) && c0_2.d0(this.cancelText, dialogObligationData.cancelText) && c0_2.d0(this.acceptText, dialogObligationData.acceptText)) {
            if (c0_2.d0(null, null)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Calls title.hashCode() directly, so title must be non-null before hashing.
        int combineHash = ObjectUtils.combineHash(this.message, this.title.hashCode() * 31, 31);
        String cancelText = this.cancelText;
        int cancelHash = (combineHash + (cancelText == null ? 0 : cancelText.hashCode())) * 31;
        String acceptText = this.acceptText;
        // Unlike the other data classes, there is no listener or color term. The sum is multiplied
        // by 31 once more at the end.
        return (cancelHash + (acceptText != null ? acceptText.hashCode() : 0)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DialogObligationData(title=");
        sb.append(this.title);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", cancelText=");
        sb.append(this.cancelText);
        sb.append(", acceptText=");
        // The listener part of the string is a fixed literal, not a field value.
        return android.support.v4.media.d_2.o(sb, this.acceptText, ", listener=null)");
    }
}
