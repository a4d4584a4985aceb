/*
 * Holds the display data for one card item: an image, a title, optional action and count texts,
 * and photo and percentage fields that this constructor always sets to fixed values. The final int
 * argument is a bitmask that marks which parameters take their default instead of the passed
 * value. Equality, hashing and the text form cover all ten fields.
 */
package app.ui.config;

import animation.BooleanHash;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigItemCard {
    public final Object photo;
    public final String photoSecundary;
    public final String title;
    public final String subtitle;
    public final String infoAction;
    public final String infoCount;
    public final String infoPercentage;
    public final boolean isEnablePercentage;
    public final boolean isEnablePhoto;
    public final float percent;

    public ConfigItemCard(Integer photo, String title, String infoAction, String infoCount, boolean isEnablePhoto, int i) {
        // Bit 1 replaces the photo with the placeholder address, bit 16 clears infoAction, bit 32
        // clears infoCount and bit 256 forces isEnablePhoto to false; title is always used as
        // passed. For i = 17, the photo becomes the placeholder and infoAction becomes null, while
        // infoCount and isEnablePhoto keep their arguments.
        Object resolvedPhoto = (i & 1) != 0 ? "https://cdn.example/tasks/no-photo.jpg" : photo;
        infoAction = (i & 16) != 0 ? null : infoAction;
        infoCount = (i & 32) != 0 ? null : infoCount;
        isEnablePhoto = (i & 256) != 0 ? false : isEnablePhoto;
        this.photo = resolvedPhoto;
        // No parameter feeds these fields, so every instance has a null photoSecundary and
        // subtitle, an empty infoPercentage, percentage display off and percent 0.
        this.photoSecundary = null;
        this.title = title;
        this.subtitle = null;
        this.infoAction = infoAction;
        this.infoCount = infoCount;
        this.infoPercentage = "";
        this.isEnablePercentage = false;
        this.isEnablePhoto = isEnablePhoto;
        this.percent = 0.0F;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ConfigItemCard)) {
            return false;
        } else {
            ConfigItemCard that = (ConfigItemCard) o;
            if (!Intrinsics.areEqual(this.photo, that.photo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.photoSecundary, that.photoSecundary)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.subtitle, that.subtitle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.infoAction, that.infoAction)) {
                return false;
            } else if (!Intrinsics.areEqual(this.infoCount, that.infoCount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.infoPercentage, that.infoPercentage)) {
                return false;
            } else if (this.isEnablePercentage != that.isEnablePercentage) {
                return false;
            } else if (this.isEnablePhoto != that.isEnablePhoto) {
                return false;
            } else {
                // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0,
                // which agrees with the Float.hashCode used in hashCode.
                return !(Float.compare(this.percent, that.percent) != 0);
            }
        }
    }

    public int hashCode() {
        // Each nullable field adds 0 when it is null. photo may hold an Integer or a String, so it
        // uses that object's own hashCode.
        int result = this.photo == null ? 0 : this.photo.hashCode();
        result = result * 31 + (this.photoSecundary == null ? 0 : this.photoSecundary.hashCode());
        result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
        result = result * 31 + (this.subtitle == null ? 0 : this.subtitle.hashCode());
        result = result * 31 + (this.infoAction == null ? 0 : this.infoAction.hashCode());
        result = result * 31 + (this.infoCount == null ? 0 : this.infoCount.hashCode());
        result = result * 31 + (this.infoPercentage == null ? 0 : this.infoPercentage.hashCode());
        // The running hash is multiplied by 31 before BooleanHash folds in the first flag, and 31
        // is passed again as the multiplier.
        result = BooleanHash.hash(this.isEnablePercentage, result * 31, 31);
        result = BooleanHash.hash(this.isEnablePhoto, result, 31);
        return Float.hashCode(this.percent) + result;
    }

    public String toString() {
        return "ConfigItemCard(photo=" + this.photo + ", photoSecundary=" + this.photoSecundary + ", title=" + this.title + ", subtitle=" + this.subtitle + ", infoAction=" + this.infoAction + ", infoCount=" + this.infoCount + ", infoPercentage=" + this.infoPercentage + ", isEnablePercentage=" + this.isEnablePercentage + ", isEnablePhoto=" + this.isEnablePhoto + ", percent=" + this.percent + ")";
    }
}
