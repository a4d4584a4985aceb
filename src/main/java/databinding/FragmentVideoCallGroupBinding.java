/*
 * Wraps the inflated group video call layout and looks up, once in its constructor, the local
 * preview container, the main and three participant video views, the participants list and the
 * three call controls. Nothing is ever pending and a rebind applies nothing, so the accent colour
 * is only stored and returned.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.twilio.video.VideoView;
import com.zalnerix.R;

/**
 * Data binding of layout fragment_video_call_group (VideoCallGroupFragment): the local preview, the
 * participants' videos and the microphone, camera and end-call buttons; callAccent holds the
 * centre's colour.
 */
public class FragmentVideoCallGroupBinding extends ViewDataBinding {
    public final View localVideoContainer;
    /**
     * The video views are Twilio VideoView instances; findViewById casts to that class, so a view
     * with one of these ids must be of that class.
     */
    public final VideoView primaryVideoView;
    public final RecyclerView participantsVideoView;
    public final VideoView participantVideoOne;
    public final VideoView participantVideoTwo;
    public final VideoView participantVideoThree;
    public final View participantContainerThree;
    public final ImageView microphoneAction;
    public final ImageView videoAction;
    public final ImageView endCallAction;
    private int callAccent;

    public FragmentVideoCallGroupBinding(View root) {
        super(0, root, null);
        localVideoContainer = root.findViewById(R.id.local_video_container);
        primaryVideoView = root.findViewById(R.id.primary_video_view);
        participantsVideoView = root.findViewById(R.id.participants_video_view);
        participantVideoOne = root.findViewById(R.id.participant_video_one);
        participantVideoTwo = root.findViewById(R.id.participant_video_two);
        participantVideoThree = root.findViewById(R.id.participant_video_three);
        // Only the third participant's slot has its own container field, which gives callers that
        // slot as a single view.
        participantContainerThree = root.findViewById(R.id.participant_container_three);
        microphoneAction = root.findViewById(R.id.microphone_action);
        videoAction = root.findViewById(R.id.video_action);
        endCallAction = root.findViewById(R.id.end_call_action);
        setRootTag(root);
    }

    public static FragmentVideoCallGroupBinding inflate(LayoutInflater inflater) {
        return new FragmentVideoCallGroupBinding(inflater.inflate(R.layout.fragment_video_call_group, null, false));
    }

    public int getCallAccent() {
        return callAccent;
    }

    public void setCallAccent(int callAccent) {
        // Setting the accent marks nothing dirty and requests no rebind; the value is just stored.
        this.callAccent = callAccent;
    }

    // No layout expressions: the variables are only held.
    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }
}
