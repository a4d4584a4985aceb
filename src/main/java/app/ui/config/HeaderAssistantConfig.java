/*
 * Holds the settings and click callbacks for a header with left and right icons, an optional
 * wallet area and an editable profile photo. The constructor first resolves a bitmask of defaulted
 * arguments, then checks that every callback is non-null. After that, the four Function0 fields
 * can be invoked without null checks, as HeaderAssistantClickListener does for three of them.
 * Equality and hashing include the callbacks, so two configs are equal only when their callback
 * objects also compare equal.
 */
package app.ui.config;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.Color;
import app.ui.sections.EmptyLambda;
import animation.BooleanHash;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderAssistantConfig {
    public final Integer iconLeft;
    public final Integer iconRight;
    public final boolean isWallet;
    public final Color customColor;
    public final Color customTextColor;
    public final boolean walletActive;
    public final boolean isEditPhotoEnabled;
    public final String urlProfilePhoto;
    public final Function0 onClickLeftIcon;
    public final Function0 onClickRightIcon;
    public final Function0 onClickWallet;
    public final Function0 onClickEditPhoto;

    // Bits of mask mark the arguments that take their default value.
    public HeaderAssistantConfig(Integer iconLeft, Integer iconRight, boolean isWallet, boolean walletActive, Color customColor, Color customTextColor, boolean isEditPhotoEnabled, String urlProfilePhoto, Function0 onClickLeftIcon, Function0 onClickRightIcon, Function0 onClickWallet, Function0 onClickEditPhoto, int mask) {
        // Bits 2 through 128 reset iconRight, isWallet, walletActive, the two colors,
        // isEditPhotoEnabled and urlProfilePhoto to null or false. No bit affects iconLeft or
        // onClickLeftIcon. For mask 6, iconRight becomes null and isWallet becomes false, while
        // every other argument passes through.
        Integer resolvedIconRight = (mask & 2) != 0 ? null : iconRight;
        boolean resolvedIsWallet = (mask & 4) != 0 ? false : isWallet;
        boolean resolvedWalletActive = (mask & 8) != 0 ? false : walletActive;
        Color resolvedCustomColor = (mask & 16) != 0 ? null : customColor;
        Color resolvedCustomTextColor = (mask & 32) != 0 ? null : customTextColor;
        boolean resolvedIsEditPhotoEnabled = (mask & 64) != 0 ? false : isEditPhotoEnabled;
        String resolvedUrlProfilePhoto = (mask & 128) != 0 ? null : urlProfilePhoto;
        // Defaulted callbacks are the shared no-op EmptyLambda instead of the passed arguments.
        Function0 resolvedOnClickRightIcon = (mask & 512) != 0 ? EmptyLambda.INSTANCE : onClickRightIcon;
        Function0 resolvedOnClickWallet = (mask & 1024) != 0 ? EmptyLambda.INSTANCE : onClickWallet;
        Function0 resolvedOnClickEditPhoto = (mask & 2048) != 0 ? EmptyLambda.INSTANCE : onClickEditPhoto;
        // The checks run on the resolved values, after the defaults are applied. A null callback
        // passed together with its mask bit is therefore accepted, but onClickLeftIcon has no
        // default and must always be supplied.
        Intrinsics.checkNotNullParameter(onClickLeftIcon, "onClickLeftIcon");
        Intrinsics.checkNotNullParameter(resolvedOnClickRightIcon, "onClickRightIcon");
        Intrinsics.checkNotNullParameter(resolvedOnClickWallet, "onClickWallet");
        Intrinsics.checkNotNullParameter(resolvedOnClickEditPhoto, "onClickEditPhoto");
        this.iconLeft = iconLeft;
        this.iconRight = resolvedIconRight;
        this.isWallet = resolvedIsWallet;
        this.walletActive = resolvedWalletActive;
        this.customColor = resolvedCustomColor;
        this.customTextColor = resolvedCustomTextColor;
        this.isEditPhotoEnabled = resolvedIsEditPhotoEnabled;
        this.urlProfilePhoto = resolvedUrlProfilePhoto;
        this.onClickLeftIcon = onClickLeftIcon;
        this.onClickRightIcon = resolvedOnClickRightIcon;
        this.onClickWallet = resolvedOnClickWallet;
        this.onClickEditPhoto = resolvedOnClickEditPhoto;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HeaderAssistantConfig)) {
            return false;
        }
        HeaderAssistantConfig that = (HeaderAssistantConfig) other;
        // Callbacks are compared with areEqual. Defaulted callbacks match because both hold
        // EmptyLambda.INSTANCE, while two separately created lambdas match only if their own
        // equals says so.
        if (!Intrinsics.areEqual(this.iconLeft, that.iconLeft) || !Intrinsics.areEqual(this.iconRight, that.iconRight) || this.isWallet != that.isWallet || this.walletActive != that.walletActive || !Intrinsics.areEqual(this.customColor, that.customColor) || !Intrinsics.areEqual(this.customTextColor, that.customTextColor) || this.isEditPhotoEnabled != that.isEditPhotoEnabled || !Intrinsics.areEqual(this.urlProfilePhoto, that.urlProfilePhoto) || !Intrinsics.areEqual(this.onClickLeftIcon, that.onClickLeftIcon) || !Intrinsics.areEqual(this.onClickRightIcon, that.onClickRightIcon) || !Intrinsics.areEqual(this.onClickWallet, that.onClickWallet) || !Intrinsics.areEqual(this.onClickEditPhoto, that.onClickEditPhoto)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with multiplier 31. The nullable icons, colors and
     * photo URL add 0 when null. The callbacks are dereferenced directly, which relies on the
     * constructor checks.
     */
    public final int hashCode() {
        int result = (this.iconLeft == null ? 0 : this.iconLeft.hashCode()) * 31;
        result = (result + (this.iconRight == null ? 0 : this.iconRight.hashCode())) * 31;
        result = BooleanHash.hash(this.isWallet, result, 31);
        result = BooleanHash.hash(this.walletActive, result, 31);
        result = (result + (this.customColor == null ? 0 : this.customColor.hashCode())) * 31;
        result = (result + (this.customTextColor == null ? 0 : this.customTextColor.hashCode())) * 31;
        result = BooleanHash.hash(this.isEditPhotoEnabled, result, 31);
        result = (result + (this.urlProfilePhoto != null ? this.urlProfilePhoto.hashCode() : 0)) * 31;
        result = (this.onClickLeftIcon.hashCode() + result) * 31;
        result = (this.onClickRightIcon.hashCode() + result) * 31;
        result = (this.onClickWallet.hashCode() + result) * 31;
        return this.onClickEditPhoto.hashCode() + result;
    }

    public final String toString() {
        return "HeaderAssistantConfig(iconLeft=" + this.iconLeft + ", iconRight=" + this.iconRight + ", isWallet=" + this.isWallet + ", walletActive=" + this.walletActive + ", customColor=" + this.customColor + ", customTextColor=" + this.customTextColor + ", isEditPhotoEnabled=" + this.isEditPhotoEnabled + ", urlProfilePhoto=" + this.urlProfilePhoto + ", onClickLeftIcon=" + this.onClickLeftIcon + ", onClickRightIcon=" + this.onClickRightIcon + ", onClickWallet=" + this.onClickWallet + ", onClickEditPhoto=" + this.onClickEditPhoto + ")";
    }
}
