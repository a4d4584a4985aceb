/*
 * Holds a preview image as a custom and a basic address, and either may be null. Its instanceof
 * check keeps it from ever equaling a PlayerVideo, even one with the same two addresses.
 */
package app.ui.config;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerPreviewImage {
    public final String urlCustom;
    public final String urlBasic;

    public PlayerPreviewImage(String urlCustom, String urlBasic) {
        this.urlCustom = urlCustom;
        this.urlBasic = urlBasic;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof PlayerPreviewImage)) {
            return false;
        } else {
            PlayerPreviewImage that = (PlayerPreviewImage) o;
            if (!Intrinsics.areEqual(this.urlCustom, that.urlCustom)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.urlBasic, that.urlBasic);
            }
        }
    }

    public int hashCode() {
        // A null address adds 0. Two nulls hash to 0, and for the same two addresses the result is
        // the same as PlayerVideo's.
        int result = this.urlCustom == null ? 0 : this.urlCustom.hashCode();
        result = result * 31 + (this.urlBasic == null ? 0 : this.urlBasic.hashCode());
        return result;
    }

    public String toString() {
        return "PlayerPreviewImage(urlCustom=" + this.urlCustom + ", urlBasic=" + this.urlBasic + ")";
    }
}
