package app.ui.config;

/**
 * Pairs a preview image with its video; equality needs both parts to match.
 */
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
            if (!Df.c0_2.d0(this.image, that.image)) {
                return false;
            } else {
                return Df.c0_2.d0(this.video, that.video);
            }
        }
    }

    /**
     * There are no null checks here, so image and video must both be non-null before the object is
     * hashed, for example as a map key.
     */
    public int hashCode() {
        int result = this.image.hashCode();
        result = result * 31 + this.video.hashCode();
        return result;
    }

    public String toString() {
        return "PlayerComponentConfig(image=" + this.image + ", video=" + this.video + ")";
    }
}
