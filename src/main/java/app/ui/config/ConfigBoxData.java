/*
 * An immutable value that holds a box's head, title and footer texts. It provides field-by-field
 * equality, hashing and a readable text form.
 */
package app.ui.config;

import app.workout.ui.ObjectUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigBoxData {
    public final String headText;
    public final String titleText;
    public final String footerText;

    public ConfigBoxData(String headText, String titleText, String footerText) {
        // A null head or footer text throws here. titleText is not checked, so it may be null.
        Intrinsics.checkNotNullParameter(headText, "headText");
        Intrinsics.checkNotNullParameter(footerText, "footerText");
        this.headText = headText;
        this.titleText = titleText;
        this.footerText = footerText;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ConfigBoxData)) {
            return false;
        } else {
            ConfigBoxData that = (ConfigBoxData) o;
            if (!Intrinsics.areEqual(this.headText, that.headText)) {
                return false;
            } else {
                return !Intrinsics.areEqual(this.titleText, that.titleText) ? false : Intrinsics.areEqual(this.footerText, that.footerText);
            }
        }
    }

    public int hashCode() {
        // Multiplies the head hash by 31, then lets ObjectUtils.hash fold in the title. The footer
        // hash is added last. headText and footerText are dereferenced directly, which relies on
        // the constructor checks.
        int result = this.headText.hashCode() * 31;
        result = ObjectUtils.hash(this.titleText, result, 31);
        return this.footerText.hashCode() + result;
    }

    public String toString() {
        return "ConfigBoxData(headText=" + this.headText + ", titleText=" + this.titleText + ", footerText=" + this.footerText + ")";
    }
}
