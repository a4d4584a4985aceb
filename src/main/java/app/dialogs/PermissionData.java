/*
 * Holds the texts and callback state for a permission dialog, compared and hashed by value over
 * all seven fields. The fields are public and mutable and are set directly by callers. Any of them
 * may be null, and a null field equals only null.
 */
package app.dialogs;

import kotlin.jvm.internal.Intrinsics;
import app.navigation.args2.PermissionState;

public final class PermissionData {

    public String title;
    public String subtitle;
    public String message;
    public String descriptionMessage;
    public String acceptButton;
    public String cancelButton;
    /**
     * Carries permanentlyDenied and the activity that PermissionClickListener acts on; it also
     * takes part in equals and hashCode.
     */
    public PermissionState listener;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        // instanceof is also false when obj is null.
        if (!(obj instanceof PermissionData)) return false;

        PermissionData data = (PermissionData) obj;

        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so each field
        // comparison is null-safe.
        if (!Intrinsics.areEqual(this.title, data.title)) return false;
        if (!Intrinsics.areEqual(this.subtitle, data.subtitle)) return false;
        if (!Intrinsics.areEqual(this.message, data.message)) return false;
        if (!Intrinsics.areEqual(this.descriptionMessage, data.descriptionMessage)) return false;
        if (!Intrinsics.areEqual(this.acceptButton, data.acceptButton)) return false;
        if (!Intrinsics.areEqual(this.cancelButton, data.cancelButton)) return false;
        if (!Intrinsics.areEqual(this.listener, data.listener)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Example: with only title set, with hash h, the result is h times 31 to the sixth power,
        // wrapping on int overflow; all fields null gives 0. The value follows the current fields,
        // so it changes when any field is reassigned.
        int result = ((this.title == null ? 0 : this.title.hashCode()) * 31);
        result = (result + (this.subtitle == null ? 0 : this.subtitle.hashCode())) * 31;
        result = (result + (this.message == null ? 0 : this.message.hashCode())) * 31;
        result = (result + (this.descriptionMessage == null ? 0 : this.descriptionMessage.hashCode())) * 31;
        result = (result + (this.acceptButton == null ? 0 : this.acceptButton.hashCode())) * 31;
        result = (result + (this.cancelButton == null ? 0 : this.cancelButton.hashCode())) * 31;
        result = result + (this.listener == null ? 0 : this.listener.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // Null fields print as null; the labels PermissionDataModel and descriptionmessage appear
        // exactly as written here.
        return "PermissionDataModel(title=" + this.title + ", subtitle=" + this.subtitle + ", message=" + this.message + ", descriptionmessage=" + this.descriptionMessage + ", acceptButton=" + this.acceptButton + ", cancelButton=" + this.cancelButton + ", listener=" + this.listener + ")";
    }
}
