/*
 * Holds a header's title and subtitle texts together with two int color values. Neither text is
 * checked, so both may be null.
 */
package app.ui.config;

import app.screens.IntHash;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderDoubleTextConfig {
    public final String title;
    public final String subtitle;
    public final int color;
    public final int textColor;

    public HeaderDoubleTextConfig(String title, String subtitle) {
        // Fills color and textColor with fixed default values. The four-argument constructor takes
        // the two colors first, before title and subtitle.
        this(2131099867, 2131099695, title, subtitle);
    }

    public HeaderDoubleTextConfig(int color, int textColor, String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
        this.color = color;
        this.textColor = textColor;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HeaderDoubleTextConfig)) {
            return false;
        }
        HeaderDoubleTextConfig that = (HeaderDoubleTextConfig) other;
        return Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.subtitle, that.subtitle) && this.color == that.color && this.textColor == that.textColor;
    }

    public final int hashCode() {
        // Computes the title hash times 31 plus the subtitle hash (0 for a null text) and
        // multiplies that by 31. IntHash then folds in color with multiplier 31, and textColor's
        // hash is added last.
        return Integer.hashCode(this.textColor) + IntHash.hash(this.color, (((this.title == null ? 0 : this.title.hashCode()) * 31) + (this.subtitle != null ? this.subtitle.hashCode() : 0)) * 31, 31);
    }

    public final String toString() {
        return "HeaderDobleTextConfig(title=" + this.title + ", subtitle=" + this.subtitle + ", color=" + this.color + ", textColor=" + this.textColor + ")";
    }
}
