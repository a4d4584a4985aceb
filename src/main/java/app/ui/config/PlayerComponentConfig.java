/*
 * Pairs a preview image with a video for a player component. Equality and hashing delegate to both
 * parts.
 */
package app.ui.config;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerComponentConfig {
    public final PlayerPreviewImage image;
    public final PlayerVideo video;

    public PlayerComponentConfig(PlayerPreviewImage image, PlayerVideo video) {
        this.image = image;
        this.video = video;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof PlayerComponentConfig)) {
            return false;
        } else {
            PlayerComponentConfig that = (PlayerComponentConfig) o;
            if (!Intrinsics.areEqual(this.image, that.image)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.video, that.video);
            }
        }
    }

    public int hashCode() {
        // Calls both parts' hashCode directly, so hashing requires image and video to be non-null,
        // although equals accepts nulls.
        int result = this.image.hashCode();
        result = result * 31 + this.video.hashCode();
        return result;
    }

    public String toString() {
        return "PlayerComponentConfig(image=" + this.image + ", video=" + this.video + ")";
    }
}
