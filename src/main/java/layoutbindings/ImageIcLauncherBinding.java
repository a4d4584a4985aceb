package layoutbindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.R;

/**
 * Binding of the common module's launcher-image layout, whose root is a FrameLayout (BlankFragment).
 * The app module's layout of the same name (an ImageView) holds image_ic_launcher, so this one is
 * image_ic_launcher_frame in the merged resources.
 */
public final class ImageIcLauncherBinding implements ViewBinding {
    public final FrameLayout root;

    private ImageIcLauncherBinding(FrameLayout root) {
        this.root = root;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static ImageIcLauncherBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.image_ic_launcher_frame, parent, false);
        return new ImageIcLauncherBinding((FrameLayout) view);
    }
}
