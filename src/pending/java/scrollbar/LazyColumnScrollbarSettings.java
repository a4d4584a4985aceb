/*
 * Holds the look of a lazy-column scrollbar: packed long thumb and trail colours, a thumb width
 * and a thumb height. The constructor fixes colours and width to their defaults and takes only the
 * height from the caller, and equality, hashing and text form cover all four values.
 */
package scrollbar;

import kotlin.jvm.internal.Intrinsics;

import app.graphics.Color2;

public final class LazyColumnScrollbarSettings {
    public final long thumbColor;
    public final long trailColor;
    public final ThumbWidth thumbWidth;
    public final ThumbHeight thumbHeight;

    // Bit 8 of mask selects the default thumb height; the other settings always take their defaults.
    public LazyColumnScrollbarSettings(
            ThumbHeight thumbHeight,
            int mask
    ) {
        long tc = Color2.UNSPECIFIED;
        long trc = Color2.TRANSPARENT;
        ThumbWidth tw = ThumbWidth.MEDIUM;
        // Example: mask 8 gives MEDIUM whatever is passed; mask 0 keeps the argument, so a null
        // height then fails the next check.
        ThumbHeight th = (mask & 8) != 0 ? ThumbHeight.MEDIUM : thumbHeight;

        Intrinsics.checkNotNullParameter(th, "thumbHeight");

        this.thumbColor = tc;
        this.trailColor = trc;
        this.thumbWidth = tw;
        this.thumbHeight = th;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LazyColumnScrollbarSettings)) return false;
        LazyColumnScrollbarSettings other = (LazyColumnScrollbarSettings) o;
        // Colours are compared through Color2.isEqual rather than ==, while width and height are
        // compared by identity.
        return Color2.isEqual(this.thumbColor, other.thumbColor)
                && Color2.isEqual(this.trailColor, other.trailColor)
                && this.thumbWidth == other.thumbWidth
                && this.thumbHeight == other.thumbHeight;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination over the same four fields that equals compares.
        int result = Long.hashCode(this.thumbColor);
        result = result * 31 + Long.hashCode(this.trailColor);
        result = result * 31 + this.thumbWidth.hashCode();
        result = result * 31 + this.thumbHeight.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LazyColumnScrollbarSettings(");
        sb.append("thumbColor=").append(Color2.toColorString(this.thumbColor));
        sb.append(", ").append("trailColor=").append(Color2.toColorString(this.trailColor));
        sb.append(", ").append("thumbWidth=").append(this.thumbWidth);
        sb.append(", ").append("thumbHeight=").append(this.thumbHeight);
        sb.append(")");
        return sb.toString();
    }
}
