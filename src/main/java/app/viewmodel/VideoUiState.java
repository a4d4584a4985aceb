/*
 * Immutable value pairing an optional Video with an error flag, compared, hashed and printed by
 * both fields.
 */
package app.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.api.Video;

public final class VideoUiState {
    public final boolean error;
    public final Video video;

    static {
        int stable = Video.$stable;
    }

    // Each set bit of mask replaces the matching argument with its default
    public VideoUiState(Video video, boolean error, int mask) {
        // Bit 1 clears video to null and bit 2 clears error. VideoViewModel passes mask 3, so its
        // starting state is (null, false) whatever arguments are given.
        Video videoValue = (mask & 1) != 0 ? null : video;
        boolean errorValue = (mask & 2) != 0 ? false : error;
        this.video = videoValue;
        this.error = errorValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoUiState)) {
            return false;
        }
        VideoUiState videoUiState = (VideoUiState) obj;
        return Intrinsics.areEqual(this.video, videoUiState.video) && this.error == videoUiState.error;
    }

    @Override
    public final int hashCode() {
        Video video = this.video;
        // A null video counts as 0, so hashCode works on the empty state. For example, (null,
        // false) hashes to Boolean.hashCode(false), which is 1237.
        return Boolean.hashCode(this.error) + ((video == null ? 0 : video.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "VideoUiState(video=" + this.video + ", error=" + this.error + ")";
    }
}
