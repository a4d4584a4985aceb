/*
 * Forwards taps on the group video call controls to the fragment it was built with. The int given
 * at construction picks the action: 0 toggles the microphone and 1 toggles the camera, both
 * through the fragment's call view model, and any other value closes the hosting activity.
 */
package app.chat.nav;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.view.View;

import com.zalnerix.chat.ui.fragments.VideoCallGroupFragment;

public final class VideoCallGroupClickListener implements View.OnClickListener {
    /**
     * Fixed for the life of the instance, so one class can serve several buttons. Every value
     * other than 0 and 1 falls through to the close action.
     */
    public final int type;
    public final VideoCallGroupFragment fragment;

    public VideoCallGroupClickListener(VideoCallGroupFragment videoCallGroupFragment, int type) {
        this.type = type;
        this.fragment = videoCallGroupFragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        VideoCallGroupFragment videoCallGroupFragment = this.fragment;
        switch (type) {
            case 0: {
                int firstParticipantIndex = VideoCallGroupFragment.FIRST_PARTICIPANT_INDEX;
                Intrinsics.checkNotNullParameter(videoCallGroupFragment, "this$0");
                videoCallGroupFragment.getCallViewModel().toggleMic();
                return;
            }
            case 1: {
                int firstParticipantIndex = VideoCallGroupFragment.FIRST_PARTICIPANT_INDEX;
                Intrinsics.checkNotNullParameter(videoCallGroupFragment, "this$0");
                videoCallGroupFragment.getCallViewModel().toggleCamera();
                return;
            }
            default: {
                int firstParticipantIndex = VideoCallGroupFragment.FIRST_PARTICIPANT_INDEX;
                Intrinsics.checkNotNullParameter(videoCallGroupFragment, "this$0");
                // getActivity returns null while the fragment is not attached, and in that case
                // the tap does nothing.
                Activity activity = videoCallGroupFragment.getActivity();
                if (activity == null) {
                    return;
                }
                activity.finish();
                return;
            }
        }
    }
}
