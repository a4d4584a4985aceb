/*
 * Immutable holder for a toolbar's settings: a nullable title, back and close flags with their
 * click callbacks, optional colors and an optional right-side icon. The single constructor takes a
 * bitmask that swaps chosen arguments for defaults and then rejects null callbacks, so every
 * instance holds a non-null onClickBack and onClickClose. equals, hashCode and toString each read
 * all eight fields in declaration order.
 */
package app.ui.config;

import kotlin.jvm.internal.Intrinsics;
import app.compose.c_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import animation.U_2;
import androidx.compose.ui.graphics.Color;

public final class ToolbarConfig {
    public final String titleText;
    public final boolean isBack;
    public final Function0 onClickBack;
    public final boolean isClose;
    public final Function0 onClickClose;
    public final Color colorComponent;
    public final Integer colorIcons;
    public final Function2 iconRight;

    // Each set bit of defaultsMask replaces the matching parameter with its default value.
    public ToolbarConfig(String titleText, boolean isBack, Function0 onClickBack, boolean isClose, Function0 onClickClose, Color colorComponent, Integer colorIcons, c_2 iconRight, int defaultsMask) {
        // Mask bits follow parameter order: 0x1 title, 0x2 isBack, 0x4 onClickBack, 0x8 isClose,
        // 0x10 onClickClose, 0x20 colorComponent, 0x40 colorIcons, 0x80 iconRight; for example,
        // mask 0x84 keeps the other arguments but uses the default back callback and no right
        // icon.
        if ((defaultsMask & 1) != 0) {
            titleText = null;
        }
        if ((defaultsMask & 2) != 0) {
            isBack = false;
        }
        if ((defaultsMask & 4) != 0) {
            onClickBack = DefaultIcons.ON_CLICK_BACK;
        }
        if ((defaultsMask & 8) != 0) {
            isClose = false;
        }
        if ((defaultsMask & 0x10) != 0) {
            onClickClose = DefaultIcons.ON_CLICK_CLOSE;
        }
        // The null checks run after the defaults are filled in, so a null callback gets through
        // only when its mask bit replaces it; with the bit clear, a null argument makes the check
        // fail.
        Intrinsics.checkNotNullParameter(onClickBack, "onClickBack");
        Intrinsics.checkNotNullParameter(onClickClose, "onClickClose");
        Color color = (defaultsMask & 0x20) != 0 ? null : colorComponent;
        Integer iconsColor = (defaultsMask & 0x40) != 0 ? null : colorIcons;
        c_2 rightIcon = (defaultsMask & 0x80) != 0 ? null : iconRight;
        this.titleText = titleText;
        this.isBack = isBack;
        this.onClickBack = onClickBack;
        this.isClose = isClose;
        this.onClickClose = onClickClose;
        this.colorComponent = color;
        this.colorIcons = iconsColor;
        this.iconRight = rightIcon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToolbarConfig)) {
            return false;
        }
        ToolbarConfig toolbarConfig = (ToolbarConfig) obj;
        // Nullable and object fields go through Intrinsics.areEqual, which counts two nulls as
        // equal, while the two flags compare with ==.
        return Intrinsics.areEqual(this.titleText, toolbarConfig.titleText) && this.isBack == toolbarConfig.isBack && Intrinsics.areEqual(this.onClickBack, toolbarConfig.onClickBack) && this.isClose == toolbarConfig.isClose && Intrinsics.areEqual(this.onClickClose, toolbarConfig.onClickClose) && Intrinsics.areEqual(this.colorComponent, toolbarConfig.colorComponent) && Intrinsics.areEqual(this.colorIcons, toolbarConfig.colorIcons) && Intrinsics.areEqual(this.iconRight, toolbarConfig.iconRight);
    }

    @Override
    public final int hashCode() {
        // Builds the usual multiply-by-31 chain over the fields in declaration order, and a null
        // title, color or icon adds 0 in place of its hash.
        int result = (this.titleText == null ? 0 : this.titleText.hashCode()) * 31;
        result = U_2.d(this.isBack, result, 31);
        // Both callbacks are dereferenced with no null test, which relies on the constructor's
        // checks having rejected null.
        result = (this.onClickBack.hashCode() + result) * 31;
        result = U_2.d(this.isClose, result, 31);
        result = (this.onClickClose.hashCode() + result) * 31;
        // colorComponent contributes its hashCode, which is Long.hashCode of its packed value.
        result = (result + (this.colorComponent == null ? 0 : this.colorComponent.hashCode())) * 31;
        result = (result + (this.colorIcons == null ? 0 : this.colorIcons.hashCode())) * 31;
        return result + (this.iconRight != null ? this.iconRight.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ToolbarConfig(titleText=" + this.titleText + ", isBack=" + this.isBack + ", onClickBack=" + this.onClickBack + ", isClose=" + this.isClose + ", onClickClose=" + this.onClickClose + ", colorComponent=" + this.colorComponent + ", colorIcons=" + this.colorIcons + ", iconRight=" + this.iconRight + ")";
    }
}
