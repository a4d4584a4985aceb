package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.R;

/**
 * View binding of layout image_ic_launcher (the app's icon in a frame), as the blank screens inflate it.
 */
public final class ImageIcLauncherBinding implements ViewBinding {
    public final FrameLayout root;

    private ImageIcLauncherBinding(FrameLayout root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ImageIcLauncherBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new ImageIcLauncherBinding((FrameLayout) inflater.inflate(R.layout.image_ic_launcher, parent, false));
    }
}
