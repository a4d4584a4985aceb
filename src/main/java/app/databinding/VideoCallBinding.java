package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import com.zalnerix.R;

/**
 * Data binding of layout fragment_video_call (VideoCallFragment): the camera, microphone and hang-
 * up buttons; tintColor holds the centre's primary colour.
 */
public class VideoCallBinding extends ViewDataBinding {
    public final ImageView cameraButton;
    public final ImageView microphoneButton;
    public final ImageView hangUpButton;
    public int tintColor;

    public VideoCallBinding(View root) {
        super(0, root, null);
        cameraButton = root.findViewById(R.id.camera_button);
        microphoneButton = root.findViewById(R.id.microphone_button);
        hangUpButton = root.findViewById(R.id.hang_up_button);
        setRootTag(root);
    }

    public static VideoCallBinding inflate(LayoutInflater inflater) {
        return new VideoCallBinding(inflater.inflate(R.layout.fragment_video_call, null, false));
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
