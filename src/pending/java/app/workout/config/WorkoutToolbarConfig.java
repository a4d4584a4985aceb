/*
 * Immutable settings for a workout toolbar: an optional title, callbacks for back, sync, QR
 * reading and close, flags enabling sync and QR, and an optional component color. The constructor
 * fixes isBack to true and onClickClose to ToolbarCloseAction.DEFAULT, so callers supply only the
 * other seven values.
 */
package app.workout.config;

import kotlin.jvm.internal.Intrinsics;


import animation.U_2;
import androidx.compose.ui.graphics.Color;

public final class WorkoutToolbarConfig {
    /**
     * May be null; equals matches it against another null title, and hashCode adds 0 for it.
     */
    public final String titleText;

    public final boolean isBack;

    /**
     * Callbacks are compared through their own equals, so two configs built with different
     * callback objects are unequal unless those objects define equality between them.
     */
    public final kotlin.jvm.functions.Function0 onClickBack;

    public final kotlin.jvm.functions.Function0 onClickSync;

    public final kotlin.jvm.functions.Function0 onClickReadQR;

    public final boolean isSyncEnabled;

    public final boolean isQrEnabled;

    public final kotlin.jvm.functions.Function0 onClickClose;

    /**
     * Nullable like titleText; a null color contributes 0 to the hash.
     */
    public final Color colorComponent;

    /**
     * A null onClickBack, onClickSync or onClickReadQR is rejected with an exception, while
     * titleText and colorComponent are stored even when null.
     */
    public WorkoutToolbarConfig(String titleText, kotlin.jvm.functions.Function0 onClickBack, kotlin.jvm.functions.Function0 onClickSync, kotlin.jvm.functions.Function0 onClickReadQR, boolean isSyncEnabled, boolean isQrEnabled, Color colorComponent) {

        ToolbarCloseAction onClickClose;
        onClickClose = ToolbarCloseAction.DEFAULT;
        Intrinsics.checkNotNullParameter(onClickBack, "onClickBack");
        Intrinsics.checkNotNullParameter(onClickSync, "onClickSync");
        Intrinsics.checkNotNullParameter(onClickReadQR, "onClickReadQR");
        this.titleText = titleText;
        // Not a parameter: every instance has isBack true, so this field never makes two configs
        // differ.
        this.isBack = true;
        this.onClickBack = onClickBack;
        this.onClickSync = onClickSync;
        this.onClickReadQR = onClickReadQR;
        this.isSyncEnabled = isSyncEnabled;
        this.isQrEnabled = isQrEnabled;
        // Always ToolbarCloseAction.DEFAULT, so the close callback likewise never makes two
        // configs differ.
        this.onClickClose = onClickClose;
        this.colorComponent = colorComponent;
    }


    public boolean equals(Object other) {
        if (this == other) return true;
        boolean result = other instanceof WorkoutToolbarConfig;
        if (!result) {
            return false;
        } else {
            // Booleans are compared directly and the other fields through Intrinsics.areEqual. All nine fields
            // must agree.
            WorkoutToolbarConfig that = (WorkoutToolbarConfig) other;
            result = Intrinsics.areEqual(this.titleText, that.titleText);
            if (!result) {
                return false;
            } else if (this.isBack != that.isBack) {
                return false;
            } else {
                result = Intrinsics.areEqual(this.onClickBack, that.onClickBack);
                if (!result) {
                    return false;
                } else {
                    result = Intrinsics.areEqual(this.onClickSync, that.onClickSync);
                    if (!result) {
                        return false;
                    } else {
                        result = Intrinsics.areEqual(this.onClickReadQR, that.onClickReadQR);
                        if (!result) {
                            return false;
                        } else if (this.isSyncEnabled != that.isSyncEnabled) {
                            return false;
                        } else if (this.isQrEnabled != that.isQrEnabled) {
                            return false;
                        } else {
                            result = Intrinsics.areEqual(this.onClickClose, that.onClickClose);
                            return !result ? false : Intrinsics.areEqual(this.colorComponent, that.colorComponent);
                        }
                    }
                }
            }
        }
    }


    /**
     * Folds the fields in declaration order; the callbacks are dereferenced directly, while a null
     * titleText or colorComponent adds 0.
     */
    public int hashCode() {
        String string = this.titleText;
        int i = (string == null ? 0 : string.hashCode()) * 31;
        i = U_2.d(this.isBack, i, 31);
        int part = this.onClickBack.hashCode();
        i = (i + part) * 31;
        part = this.onClickSync.hashCode();
        i = (i + part) * 31;
        part = this.onClickReadQR.hashCode();
        i = (i + part) * 31;
        i = U_2.d(this.isSyncEnabled, i, 31);
        i = U_2.d(this.isQrEnabled, i, 31);
        part = this.onClickClose.hashCode();
        i = (i + part) * 31;
        Color color2 = this.colorComponent;
        return i + (color2 == null ? 0 : color2.hashCode());
    }


    /**
     * Prints every field, including the callbacks, whose text is whatever their own toString
     * returns.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("WorkoutToolbarConfig(titleText=");
        sb.append(this.titleText);
        sb.append(", isBack=");
        sb.append(this.isBack);
        sb.append(", onClickBack=");
        sb.append(this.onClickBack);
        sb.append(", onClickSync=");
        sb.append(this.onClickSync);
        sb.append(", onClickReadQR=");
        sb.append(this.onClickReadQR);
        sb.append(", isSyncEnabled=");
        sb.append(this.isSyncEnabled);
        sb.append(", isQrEnabled=");
        sb.append(this.isQrEnabled);
        sb.append(", onClickClose=");
        sb.append(this.onClickClose);
        sb.append(", colorComponent=");
        sb.append(this.colorComponent);
        sb.append(")");
        return sb.toString();
    }
}
