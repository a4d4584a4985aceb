/*
 * An immutable value that pairs an icon int with a required title and an optional subtitle. It
 * compares the fields in order and hashes them with multiplier 31.
 */
package app.ui.config;

import app.workout.ui.ObjectUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigItemInfoAppFit {
    public final int icon;
    public final String title;
    public final String subtitle;

    public ConfigItemInfoAppFit(int icon, String title, String subtitle) {
        // A null title throws here, which lets hashCode pass title on without a null check.
        Intrinsics.checkNotNullParameter(title, "title");
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ConfigItemInfoAppFit)) {
            return false;
        } else {
            ConfigItemInfoAppFit that = (ConfigItemInfoAppFit) o;
            if (this.icon != that.icon) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.subtitle, that.subtitle);
            }
        }
    }

    public int hashCode() {
        // Starts the hash from the icon multiplied by 31, then lets ObjectUtils.hash fold in the
        // title before the subtitle is added.
        int result = Integer.hashCode(this.icon) * 31;
        result = ObjectUtils.hash(this.title, result, 31);
        // subtitle may be null, in which case it contributes zero to the hash.
        return (this.subtitle == null ? 0 : this.subtitle.hashCode()) + result;
    }

    public String toString() {
        return "ConfigItemInfoAppFit(icon=" + this.icon + ", title=" + this.title + ", subtitle=" + this.subtitle + ")";
    }
}
