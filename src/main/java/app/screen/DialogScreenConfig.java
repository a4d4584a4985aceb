/*
 * Holds an immutable description of a dialog screen: its texts, up to three labelled buttons with
 * callbacks, and its close and back behaviour. The constructor first swaps in defaults for the
 * arguments flagged in a bit mask, then null-checks the rest. equals, hashCode and toString all
 * cover the same fourteen fields. Two configs are therefore equal only when every text, flag and
 * callback is equal.
 */
package app.screen;

import animation.BooleanHash;

import kotlin.jvm.internal.Intrinsics;

import app.workout.ui.ObjectUtils;

public final class DialogScreenConfig {
    public final boolean isBackable;
    public final kotlin.jvm.functions.Function0 onClickBack;
    public final String title;
    public final String subtitle;
    public final String descriptionText;
    public final String additionalMsg;
    public final String textButton1;
    public final String textButton2;
    public final String textButton3;
    public final kotlin.jvm.functions.Function0 onClickButton1;
    public final kotlin.jvm.functions.Function0 onClickButton2;
    public final kotlin.jvm.functions.Function0 onClickButton3;
    public final boolean isClosable;
    public final kotlin.jvm.functions.Function0 onClickClose;

    // Bits of defaultsMask mark the arguments that take their default value.
    public DialogScreenConfig(String title, String subtitle, String descriptionText, String additionalMsg, String textButton1, String textButton2, String textButton3, kotlin.jvm.functions.Function0 onClickButton1, kotlin.jvm.functions.Function0 onClickButton2, kotlin.jvm.functions.Function0 onClickButton3, boolean isClosable, kotlin.jvm.functions.Function0 onClickClose, int defaultsMask) {
        // Starts as null and takes the passed textButton3 only when bit 64 is clear, so setting
        // bit 64 always stores null.
        String textButton3Value = null;
        // Only bits 8, 32, 64, 256, 512, 1024 and 2048 are read, and other bits change nothing.
        // For example, mask 1032 (8 + 1024) makes additionalMsg null and isClosable false, and
        // keeps every other argument as passed.
        additionalMsg = (defaultsMask & 8) != 0 ? null : additionalMsg;
        textButton2 = (defaultsMask & 32) != 0 ? null : textButton2;
        if ((defaultsMask & 64) == 0) {
            textButton3Value = textButton3;
        }
        onClickButton2 = (defaultsMask & 256) != 0 ? ChatAction.DEFAULT_ON_CLICK_BUTTON_2 : onClickButton2;
        onClickButton3 = (defaultsMask & 512) != 0 ? ChatAction.DEFAULT_ON_CLICK_BUTTON_3 : onClickButton3;
        isClosable = (defaultsMask & 1024) != 0 ? false : isClosable;
        kotlin.jvm.functions.Function0 closeAction = (defaultsMask & 2048) != 0 ? ChatAction.DEFAULT_ON_CLICK_CLOSE : onClickClose;
        // The checks run after the defaults are applied, so a null callback whose mask bit is set
        // still passes. A null title, subtitle, descriptionText or onClickButton1 throws.
        // additionalMsg and the three button texts are never checked and may stay null.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(descriptionText, "descriptionText");
        Intrinsics.checkNotNullParameter(onClickButton1, "onClickButton1");
        Intrinsics.checkNotNullParameter(onClickButton2, "onClickButton2");
        Intrinsics.checkNotNullParameter(onClickButton3, "onClickButton3");
        Intrinsics.checkNotNullParameter(closeAction, "onClickClose");
        ChatAction backAction = ChatAction.DEFAULT_ON_CLICK_BACK;
        this.title = title;
        this.subtitle = subtitle;
        this.descriptionText = descriptionText;
        this.additionalMsg = additionalMsg;
        this.textButton1 = textButton1;
        this.textButton2 = textButton2;
        this.textButton3 = textButton3Value;
        this.onClickButton1 = onClickButton1;
        this.onClickButton2 = onClickButton2;
        this.onClickButton3 = onClickButton3;
        this.isClosable = isClosable;
        this.onClickClose = closeAction;
        // No parameter reaches the back fields, so every instance has isBackable false and the
        // shared DEFAULT_ON_CLICK_BACK callback.
        this.isBackable = false;
        this.onClickBack = backAction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialogScreenConfig)) {
            return false;
        }
        DialogScreenConfig dialogScreenConfig = (DialogScreenConfig) obj;
        // Intrinsics.areEqual is a null-safe equals, which lets the nullable texts compare without
        // throwing. Callbacks are compared by their own equals, so configs holding distinct
        // callback objects differ unless those objects define equality.
        if (!Intrinsics.areEqual(this.title, dialogScreenConfig.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, dialogScreenConfig.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.descriptionText, dialogScreenConfig.descriptionText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.additionalMsg, dialogScreenConfig.additionalMsg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textButton1, dialogScreenConfig.textButton1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textButton2, dialogScreenConfig.textButton2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textButton3, dialogScreenConfig.textButton3)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onClickButton1, dialogScreenConfig.onClickButton1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onClickButton2, dialogScreenConfig.onClickButton2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onClickButton3, dialogScreenConfig.onClickButton3)) {
            return false;
        }
        if (this.isClosable != dialogScreenConfig.isClosable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onClickClose, dialogScreenConfig.onClickClose)) {
            return false;
        }
        if (this.isBackable != dialogScreenConfig.isBackable) {
            return false;
        }
        return Intrinsics.areEqual(this.onClickBack, dialogScreenConfig.onClickBack);
    }

    @Override
    public final int hashCode() {
        // Builds the hash the same way as equals compares, over all fourteen fields. Each later
        // step adds a field's hash and multiplies by 31.
        int hash = ObjectUtils.combineHash(this.descriptionText, ObjectUtils.combineHash(this.subtitle, this.title.hashCode() * 31, 31), 31);
        String str = this.additionalMsg;
        // A null nullable string adds 0. For example, a null additionalMsg turns a running hash h
        // into (h + 0) * 31 = 31h.
        hash = (hash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.textButton1;
        hash = (hash + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.textButton2;
        hash = (hash + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.textButton3;
        hash = (hash + (str4 != null ? str4.hashCode() : 0)) * 31;
        // hashCode is called directly on title and the checked callbacks, relying on the
        // constructor's null checks for those fields.
        hash = (this.onClickButton1.hashCode() + hash) * 31;
        hash = (this.onClickButton2.hashCode() + hash) * 31;
        hash = (this.onClickButton3.hashCode() + hash) * 31;
        hash = BooleanHash.combineHash(this.isClosable, hash, 31);
        hash = (this.onClickClose.hashCode() + hash) * 31;
        hash = BooleanHash.combineHash(this.isBackable, hash, 31);
        // The last field is added without a trailing multiply, ending the chain.
        return this.onClickBack.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Callbacks appear through their own toString, so the text depends on the lambda objects
        // held.
        return "DialogScreenConfig(title=" + this.title + ", subtitle=" + this.subtitle + ", descriptionText=" + this.descriptionText + ", additionalMsg=" + this.additionalMsg + ", textButton1=" + this.textButton1 + ", textButton2=" + this.textButton2 + ", textButton3=" + this.textButton3 + ", onClickButton1=" + this.onClickButton1 + ", onClickButton2=" + this.onClickButton2 + ", onClickButton3=" + this.onClickButton3 + ", isClosable=" + this.isClosable + ", onClickClose=" + this.onClickClose + ", isBackable=" + this.isBackable + ", onClickBack=" + this.onClickBack + ')';
    }
}
