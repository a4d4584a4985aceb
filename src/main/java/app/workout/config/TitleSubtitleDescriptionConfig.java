/*
 * Holds a title, subtitle and description as a value object; the only constructor takes title and
 * description and sets subtitle to null. Any field may be null, and equals, hashCode and toString
 * treat null as an ordinary value.
 */
package app.workout.config;

import kotlin.jvm.internal.Intrinsics;

public final class TitleSubtitleDescriptionConfig {
    public final String title;

    /**
     * Always null from the constructor, so two instances are equal whenever their titles and
     * descriptions are.
     */
    public final String subtitle;

    public final String description;

    public TitleSubtitleDescriptionConfig(String title, String description) {
        this.title = title;
        this.subtitle = null;
        this.description = description;
    }


    public boolean equals(Object other) {
        if (this == other) return true;
        boolean result = other instanceof TitleSubtitleDescriptionConfig;
        if (!result) {
            return false;
        } else {
            TitleSubtitleDescriptionConfig that = (TitleSubtitleDescriptionConfig) other;
            result = Intrinsics.areEqual(this.title, that.title);
            if (!result) {
                return false;
            } else {
                result = Intrinsics.areEqual(this.subtitle, that.subtitle);
                if (!result) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.description, that.description);
                }
            }
        }
    }


    /**
     * A null field adds 0 before the next multiply by 31, so with all three fields null the result
     * is 0.
     */
    public int hashCode() {
        String string = this.title;
        int i = (string == null ? 0 : string.hashCode()) * 31;
        string = this.subtitle;
        i = (i + (string == null ? 0 : string.hashCode())) * 31;
        string = this.description;
        return i + (string == null ? 0 : string.hashCode());
    }


    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TitleSubtitleAndDescriptionConfig(title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", descripton=");
        return android.support.v4.media.d_2.o(sb, this.description, ")");
    }
}
