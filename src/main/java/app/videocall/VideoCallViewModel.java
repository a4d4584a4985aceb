/*
 * View model that keeps a video call repository and creates its own SingleLiveEvent; a null
 * repository is rejected before any field is set.
 */
package app.videocall;

import kotlin.jvm.internal.Intrinsics;


import app.ui3.SingleLiveEvent;

import app.chat3.VideoCallRepository;
import androidx.lifecycle.ViewModel;

public final class VideoCallViewModel extends ViewModel {
    /**
     * Assigned 0 in the static initializer.
     */
    public static final int DEFAULT_MODE;
    public final VideoCallRepository repository;
    public final SingleLiveEvent stateHolder;

    static {
        DEFAULT_MODE = 0;
        int stable = SingleLiveEvent.$stable;
    }

    public VideoCallViewModel(VideoCallRepository videoCallRepository) {
        Intrinsics.checkNotNullParameter(videoCallRepository, "videoCallRepository");
        this.repository = videoCallRepository;
        this.stateHolder = new SingleLiveEvent();
    }
}
