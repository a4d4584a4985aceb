/*
 * Immutable settings for a rating-bar dialog. Callers supply three texts, the two button handlers
 * and the close handler. The constructor fixes the rest: no additional message, labels Sí and No,
 * closable true, backable false, and UnitActionLambda.unitActionArity2 as the back callback.
 * equals, hashCode and toString cover all twelve fields in the same order.
 */
package app.dialog.rating;

import app.actions.FirstButtonHandler;
import app.actions.SecondButtonHandler;

import kotlin.jvm.internal.Intrinsics;

import app.functions.ActionCallback;
import app.functions.ResultCallback;

import app.workout.ui.HashHelper;

import animation.BooleanHash;

public final class DialogRatingBarConfig {
    public final String additionalMsg;
    public final String descriptionText;
    public final boolean isBackable;
    public final boolean isClosable;
    public final ActionCallback onClickBack;
    public final ResultCallback onClickButton1;
    public final ActionCallback onClickButton2;
    public final ActionCallback onClickClose;
    public final String subtitle;
    public final String textButton1;
    public final String textButton2;
    public final String title;

    /**
     * Only the texts and onClickClose are null-checked. The two button handlers must also be
     * non-null, because hashCode calls their hashCode.
     */
    public DialogRatingBarConfig(String title, String subtitle, String descriptionText, FirstButtonHandler onClickButton1, SecondButtonHandler onClickButton2, ActionCallback actionCallback) {
        UnitActionLambda unitActionLambda = UnitActionLambda.unitActionArity2;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(descriptionText, "descriptionText");
        Intrinsics.checkNotNullParameter(actionCallback, "onClickClose");
        this.title = title;
        this.subtitle = subtitle;
        this.descriptionText = descriptionText;
        // Always null here, so its hash term is 0 and toString prints additionalMsg=null.
        this.additionalMsg = null;
        this.textButton1 = "Sí";
        this.textButton2 = "No";
        this.onClickButton1 = onClickButton1;
        this.onClickButton2 = onClickButton2;
        // isClosable true with isBackable false is fixed for every instance this constructor
        // builds.
        this.isClosable = true;
        this.onClickClose = actionCallback;
        this.isBackable = false;
        // Every instance shares this same static back callback object.
        this.onClickBack = unitActionLambda;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialogRatingBarConfig)) {
            return false;
        }
        DialogRatingBarConfig dialogRatingBarConfig = (DialogRatingBarConfig) obj;
        // Callbacks are compared with their own equals, so two configs with the same texts are
        // equal only if their handler objects are.
        return Intrinsics.areEqual(this.title, dialogRatingBarConfig.title) && Intrinsics.areEqual(this.subtitle, dialogRatingBarConfig.subtitle) && Intrinsics.areEqual(this.descriptionText, dialogRatingBarConfig.descriptionText) && Intrinsics.areEqual(this.additionalMsg, dialogRatingBarConfig.additionalMsg) && Intrinsics.areEqual(this.textButton1, dialogRatingBarConfig.textButton1) && Intrinsics.areEqual(this.textButton2, dialogRatingBarConfig.textButton2) && Intrinsics.areEqual(this.onClickButton1, dialogRatingBarConfig.onClickButton1) && Intrinsics.areEqual(this.onClickButton2, dialogRatingBarConfig.onClickButton2) && this.isClosable == dialogRatingBarConfig.isClosable && Intrinsics.areEqual(this.onClickClose, dialogRatingBarConfig.onClickClose) && this.isBackable == dialogRatingBarConfig.isBackable && Intrinsics.areEqual(this.onClickBack, dialogRatingBarConfig.onClickBack);
    }

    public final int hashCode() {
        // Starts from title.hashCode() * 31 and folds in subtitle, then descriptionText, through
        // HashHelper.combine with factor 31.
        int textHash = HashHelper.combine(this.descriptionText, HashHelper.combine(this.subtitle, this.title.hashCode() * 31, 31), 31);
        String additional = this.additionalMsg;
        // Each step adds the next field's hash to the running value and multiplies by 31. For
        // example, a textHash of 10 with a null additionalMsg gives (10 + 0) * 31 = 310.
        int withAdditional = (textHash + (additional == null ? 0 : additional.hashCode())) * 31;
        String button1 = this.textButton1;
        int withButton1 = (withAdditional + (button1 == null ? 0 : button1.hashCode())) * 31;
        String button2 = this.textButton2;
        // Continues the chain with the button2 text, both button handlers, isClosable,
        // onClickClose, isBackable and onClickBack, matching the order in equals; a null text adds
        // 0.
        return this.onClickBack.hashCode() + BooleanHash.combine(this.isBackable, (this.onClickClose.hashCode() + BooleanHash.combine(this.isClosable, (this.onClickButton2.hashCode() + ((this.onClickButton1.hashCode() + ((withButton1 + (button2 != null ? button2.hashCode() : 0)) * 31)) * 31)) * 31)) * 31, 31);
    }

    public final String toString() {
        return "DialogRatingBarConfig(title=" + this.title + ", subtitle=" + this.subtitle + ", descriptionText=" + this.descriptionText + ", additionalMsg=" + this.additionalMsg + ", textButton1=" + this.textButton1 + ", textButton2=" + this.textButton2 + ", onClickButton1=" + this.onClickButton1 + ", onClickButton2=" + this.onClickButton2 + ", isClosable=" + this.isClosable + ", onClickClose=" + this.onClickClose + ", isBackable=" + this.isBackable + ", onClickBack=" + this.onClickBack + ")";
    }
}
