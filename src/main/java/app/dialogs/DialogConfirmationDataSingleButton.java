/*
 * Immutable value object read by SingleButtonDialog: onCreateView uses its color and onViewCreated
 * uses its texts and listener. The constructor rejects a null message. equals compares all five
 * fields. hashCode mixes the same fields with the 31-multiplier scheme used by
 * DialogConfirmationData, so equal instances hash alike.
 */
package app.dialogs;

import kotlin.jvm.internal.Intrinsics;
import app.common.repository.ComposeRuntimeKt;
import app.workout.ui.ObjectUtils;

/**
 * Value holder for SingleButtonDialog. It has no cancel text and its listener is a
 * DismissCallback.
 */
public final class DialogConfirmationDataSingleButton {
    public final String acceptText;
    /**
     * May be null; equals then needs the other side to be null too, and hashCode counts it as 0.
     */
    public final DismissCallback listener;
    /**
     * Used by SingleButtonDialog instead of the resource color whenever data is set.
     */
    public final int customColor;
    public final String message;
    public final String title;

    public DialogConfirmationDataSingleButton(String title, String message, String acceptText, DismissCallback listener, int customColor) {
        // `message` is passed to Intrinsics.checkNotNullParameter before any field is set, unlike `title`.
        Intrinsics.checkNotNullParameter(message, "message");
        this.title = title;
        this.message = message;
        this.acceptText = acceptText;
        this.listener = listener;
        this.customColor = customColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialogConfirmationDataSingleButton)) {
            return false;
        }
        DialogConfirmationDataSingleButton dialogConfirmationDataSingleButton = (DialogConfirmationDataSingleButton) obj;
        if (!Intrinsics.areEqual(this.title, dialogConfirmationDataSingleButton.title) || !Intrinsics.areEqual(this.message, dialogConfirmationDataSingleButton.message) || !Intrinsics.areEqual(this.acceptText, dialogConfirmationDataSingleButton.acceptText) || !Intrinsics.areEqual(this.listener, dialogConfirmationDataSingleButton.listener) || this.customColor != dialogConfirmationDataSingleButton.customColor) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // title must be non-null here because its hashCode is called directly, even though the
        // constructor checks only message.
        int combineHash = ObjectUtils.combineHash(this.message, this.title.hashCode() * 31, 31);
        String acceptText = this.acceptText;
        int acceptHash = (combineHash + (acceptText == null ? 0 : acceptText.hashCode())) * 31;
        DismissCallback getContactDetailsContinuation = this.listener;
        // With a null acceptText, the running value is combineHash * 31. A null listener adds 0
        // before the final multiply by 31, and the color is added after that.
        return Integer.hashCode(this.customColor) + ((acceptHash + (getContactDetailsContinuation != null ? getContactDetailsContinuation.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DialogConfirmationDataSingleButton(title=");
        sb.append(this.title);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", acceptText=");
        sb.append(this.acceptText);
        sb.append(", listener=");
        sb.append(this.listener);
        sb.append(", customColor=");
        return ComposeRuntimeKt.appendWithSuffix(sb, this.customColor, ")");
    }
}
