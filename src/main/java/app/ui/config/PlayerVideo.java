/*
 * Holds a video as a custom and a basic address, and either may be null. Equality compares both
 * addresses, and the instanceof check rules out other types that have the same fields.
 */
package app.ui.config;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerVideo {
    public final String urlCustom;
    public final String urlBasic;

    public PlayerVideo(String urlCustom, String urlBasic) {
        this.urlCustom = urlCustom;
        this.urlBasic = urlBasic;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof PlayerVideo)) {
            return false;
        } else {
            PlayerVideo that = (PlayerVideo) o;
            if (!Intrinsics.areEqual(this.urlCustom, that.urlCustom)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.urlBasic, that.urlBasic);
            }
        }
    }

    public int hashCode() {
        // Each null address adds 0 before the 31 multiplication, so a video with no addresses
        // hashes to 0.
        int result = this.urlCustom == null ? 0 : this.urlCustom.hashCode();
        result = result * 31 + (this.urlBasic == null ? 0 : this.urlBasic.hashCode());
        return result;
    }

    public String toString() {
        return "PlayerVideo(urlCustom=" + this.urlCustom + ", urlBasic=" + this.urlBasic + ")";
    }
}
