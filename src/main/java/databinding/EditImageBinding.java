/*
 * Wraps the edit_image layout for the image editor: inflate builds it with no parent, and the
 * constructor looks up the cropper, the cancel, confirm, rotate, flip and zoom buttons and the
 * loading view. The binding runs no expressions, so vm is only stored and the caller drives the
 * views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.canhub.cropper.CropImageView;
import com.zalnerix.R;

/**
 * Data binding of layout edit_image (EditImageActivity): the cropper, its action buttons and the
 * loading view; vm holds the configured colour.
 */
public class EditImageBinding extends ViewDataBinding {
    public final CropImageView cropImageView;
    public final View cancelButton;
    public final View confirmButton;
    public final View rotateButton;
    public final View flipButton;
    public final View zoomButton;
    public final View loadingView;
    public Object vm;

    public EditImageBinding(View root) {
        super(0, root, null);
        cropImageView = root.findViewById(R.id.crop_image_view);
        cancelButton = root.findViewById(R.id.cancel_button);
        confirmButton = root.findViewById(R.id.confirm_button);
        rotateButton = root.findViewById(R.id.rotate_button);
        flipButton = root.findViewById(R.id.flip_button);
        zoomButton = root.findViewById(R.id.zoom_button);
        loadingView = root.findViewById(R.id.loading_view);
        setRootTag(root);
    }

    /**
     * With a null parent the view is not attached, and the inflater does not apply the layout
     * attributes of its root.
     */
    public static EditImageBinding inflate(LayoutInflater inflater) {
        return new EditImageBinding(inflater.inflate(R.layout.edit_image, null, false));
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
