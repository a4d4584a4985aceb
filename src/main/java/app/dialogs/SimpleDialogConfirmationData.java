/*
 * Holds what a simple confirmation dialog shows: a message, an optional accept label, a cancelable
 * flag and a dismiss callback. The only constructor fixes isCancelable to true and listener to
 * null, so instances made through it differ only in message and label. equals, hashCode and
 * toString all cover the same four fields.
 */
package app.dialogs;

import kotlin.jvm.internal.Intrinsics;

import animation.BooleanHash;

public final class SimpleDialogConfirmationData {
    public final String acceptText;
    public final boolean isCancelable;
    public final DismissCallback listener;
    public final String message;

    public SimpleDialogConfirmationData(String message, String acceptText) {
        this.message = message;
        this.isCancelable = true;
        this.acceptText = acceptText;
        this.listener = null;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SimpleDialogConfirmationData)) {
            return false;
        }
        SimpleDialogConfirmationData simpleDialogConfirmationData = (SimpleDialogConfirmationData) other;
        return Intrinsics.areEqual(this.message, simpleDialogConfirmationData.message) && this.isCancelable == simpleDialogConfirmationData.isCancelable && Intrinsics.areEqual(this.acceptText, simpleDialogConfirmationData.acceptText) && Intrinsics.areEqual(this.listener, simpleDialogConfirmationData.listener);
    }

    public int hashCode() {
        // The hash starts from message.hashCode() times 31, so message must be non-null to hash.
        // acceptText and listener each add 0 when null.
        int m10 = BooleanHash.hashWithBoolean(this.isCancelable, this.message.hashCode() * 31, 31);
        String str = this.acceptText;
        int hashCode = (m10 + (str == null ? 0 : str.hashCode())) * 31;
        DismissCallback getContactDetailsContinuation = this.listener;
        return hashCode + (getContactDetailsContinuation != null ? getContactDetailsContinuation.hashCode() : 0);
    }

    public String toString() {
        return "SimpleDialogConfirmationData(message=" + this.message + ", isCancelable=" + this.isCancelable + ", acceptText=" + ((Object) this.acceptText) + ", listener=" + this.listener + ')';
    }
}
