/*
 * Immutable value object read by ObligationDialog, which uses title, message and acceptText.
 * cancelText is set to null by the only constructor. equals and hashCode cover the four string
 * fields, and toString ends with a fixed listener=null suffix.
 */
package app.dialogs;

import kotlin.jvm.internal.Intrinsics;
import app.workout.ui.ObjectUtils;

public final class DialogObligationData {
    public final String acceptText;
    /**
     * Null for every instance, since no constructor takes a value for it. equals and hashCode
     * therefore always see null here.
     */
    public final String cancelText;
    public final String message;
    public final String title;

    public DialogObligationData(String title, String message, String acceptText) {
        this.title = title;
        this.message = message;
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
        if (Intrinsics.areEqual(this.title, dialogObligationData.title) && Intrinsics.areEqual(this.message, dialogObligationData.message) && Intrinsics.areEqual(this.cancelText, dialogObligationData.cancelText) && Intrinsics.areEqual(this.acceptText, dialogObligationData.acceptText)) {
            if (Intrinsics.areEqual((Object) null, null)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // title.hashCode() is called directly, so a null title throws. Unlike the other data
        // classes, the result ends with a multiply by 31 and nothing is added after it. For
        // example, an acceptHash sum of 10 gives 310.
        int combineHash = ObjectUtils.combineHash(this.message, this.title.hashCode() * 31, 31);
        String cancelText = this.cancelText;
        int cancelHash = (combineHash + (cancelText == null ? 0 : cancelText.hashCode())) * 31;
        String acceptText = this.acceptText;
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
        return android.support.v4.media.d_2.o(sb, this.acceptText, ", listener=null)");
    }
}
